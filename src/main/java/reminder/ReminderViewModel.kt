package reminder

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.AndroidViewModel
import uk.co.peldaria.qiblafinder.prayertimes.helper.PrefHelper

class ReminderViewModel(application: Application) : AndroidViewModel(application) {

    private val prefHelper = PrefHelper(application.applicationContext)

    private val _enabled = MutableLiveData(prefHelper.isReminderVibrationEnabled)
    val enabled: LiveData<Boolean> = _enabled

    private val _minBefore = MutableLiveData(prefHelper.reminderSoundLevel)
    val minBefore: LiveData<Int> = _minBefore


    fun toggleEnabled() {
        // A null current value makes this a no-op. Otherwise the negated value goes to both the
        // observable and the preference, keeping them equal.
        enabled.value?.let {
            _enabled.value = !it
            prefHelper.isReminderVibrationEnabled = !it
        }
    }

    fun updateMinBefore(minutes: Int, shouldUpdate: Boolean) {
        if (shouldUpdate) {
            _minBefore.value = minutes
            prefHelper.reminderSoundLevel = minutes
        }
    }


}
