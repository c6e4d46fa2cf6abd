package reminder

import android.app.Application
import androidx.lifecycle.L_2
import androidx.lifecycle.G_2
import androidx.lifecycle.b_2
import uk.co.peldaria.qiblafinder.prayertimes.helper.PrefHelper

class ReminderViewModel(application: Application) : b_2(application) {

    private val prefHelper = PrefHelper(application.applicationContext)

    private val _enabled = L_2(prefHelper.isReminderVibrationEnabled)
    val enabled: G_2<Boolean> = _enabled

    private val _minBefore = L_2(prefHelper.reminderSoundLevel)
    val minBefore: G_2<Int> = _minBefore


    fun toggleEnabled() {
        // A null current value makes this a no-op. Otherwise the negated value goes to both the
        // observable and the preference, keeping them equal.
        enabled.e()?.let {
            _enabled.o(!it)
            prefHelper.isReminderVibrationEnabled = !it
        }
    }

    fun updateMinBefore(minutes: Int, shouldUpdate: Boolean) {
        if (shouldUpdate) {
            _minBefore.o(minutes)
            prefHelper.reminderSoundLevel = minutes
        }
    }


}
