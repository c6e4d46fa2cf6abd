/*
 * Logs a warning when handed a null intent; it neither throws nor opens anything.
 */
package app.quran.resources

import android.content.Intent
import android.util.Log

object IntentUtils {

    fun checkIntent(intent: Intent?) {
        if (intent == null) {
            Log.w("IntentUtils", "checkIntent: no intent to open")
        }
    }
}
