/*
 * Holds the reminder vibration flag and sound level as LiveData seeded from PrefHelper; each
 * change updates both the LiveData and the preference. Setting LiveData values here requires the
 * main thread.
 */
package reminder

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.AndroidViewModel
import uk.co.peldaria.qiblafinder.prayertimes.helper.PrefHelper

class ReminderViewModel(application: Application) : AndroidViewModel(application) {

    private val prefHelper = PrefHelper(application.applicationContext)

    private val _vibrationEnabled = MutableLiveData(prefHelper.isReminderVibrationEnabled)
    val vibrationEnabled: LiveData<Boolean> = _vibrationEnabled

    private val _soundLevel = MutableLiveData(prefHelper.reminderSoundLevel)
    val soundLevel: LiveData<Int> = _soundLevel


    fun toggleVibration() {
        // A null value, which the seeded preference would have to supply, makes toggling a no-op.
        vibrationEnabled.value?.let {
            _vibrationEnabled.value = !it
            prefHelper.isReminderVibrationEnabled = !it
        }
    }

    fun updateSoundLevel(level: Int, shouldUpdate: Boolean) {
        // With shouldUpdate false the level is dropped and neither store changes.
        if (shouldUpdate) {
            _soundLevel.value = level
            prefHelper.reminderSoundLevel = level
        }
    }


}
