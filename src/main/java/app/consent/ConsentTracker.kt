/*
 * Stores one personalization-consent value in a private shared-preferences file and hands out a
 * single shared instance through getOrCreate. The stored editor writes to the same file that the
 * application-context preferences read.
 */
package app.consent

import android.content.Context
import android.content.SharedPreferences

class ConsentTracker(private var context: Context) {
    private val prefsName = "zaltetor_consent_tracker"
    private val personalizationKey = "zaltetor_personalization"
    private var editor = context.getSharedPreferences(prefsName, 0).edit()
    private var prefs: SharedPreferences =
        context.applicationContext.getSharedPreferences(prefsName, 0)

    fun getPersonalization(): String? {
        // Returns an empty string both when nothing was stored and when consent was set to null.
        return prefs.getString(personalizationKey, "")
    }

    // Stores the consent as "true"/"false", or an empty string when unknown
    fun setPersonalization(consent: Boolean?) {
        consent?.let {
            editor.putString(personalizationKey, consent.toString())
        } ?: editor.putString(personalizationKey, "")
        editor.apply()
    }


    companion object {
        var instance: ConsentTracker? = null

        /**
         * Only the first caller's context is kept, and later calls get that same instance.
         */
        fun getOrCreate(context: Context): ConsentTracker? {
            if (instance == null) {
                instance =
                    ConsentTracker(
                        context
                    )
            }
            return instance
        }
    }
}
