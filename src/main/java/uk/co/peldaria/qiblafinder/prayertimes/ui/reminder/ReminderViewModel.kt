/*
 * Holds the vibration switch and reminder sound level for the reminder settings screen. Both are
 * read from AdhanPreferences when the ViewModel is built, and changes are written back to it.
 * Toggling vibration updates the LiveData and the preference together. The sound level is written
 * to preferences only when the user makes the change.
 */
package uk.co.peldaria.qiblafinder.prayertimes.ui.reminder

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import preferences.AdhanPreferences

class ReminderViewModel(application: Application) : AndroidViewModel(application) {

    companion object {
        private const val TAG = "RemainderViewModelLog"
    }

    private val prefHelper: AdhanPreferences
    private val _isVibrationEnabled: MutableLiveData<Boolean>
    private val _curRemainderSoundLevel: MutableLiveData<Int>
    val curRemainderSoundLevel: LiveData<Int>
        get() = _curRemainderSoundLevel

    init {
        val applicationContext = getApplication<Application>().applicationContext
        prefHelper = AdhanPreferences(applicationContext)
        // The starting values come from stored preferences, so a recreated screen shows the saved
        // settings.
        _isVibrationEnabled = MutableLiveData(prefHelper.vibrationEnabled)
        _curRemainderSoundLevel = MutableLiveData(prefHelper.remainderSoundLevel)

    }

    val isVibrationEnabled: LiveData<Boolean>
        get() = _isVibrationEnabled

    fun changeVibrationEnabled() {
        // Does nothing if the value is null. It starts as the preference value, and each toggle
        // flips the LiveData and the stored flag to the same result.
        isVibrationEnabled.value?.let {
            _isVibrationEnabled.value = !it
            prefHelper.vibrationEnabled = !it
        }
    }

    fun onRemainderSoundLevelChanged(progress: Int, fromUser: Boolean) {
        // Changes not made by the user, such as the control being set in code, are ignored, so
        // only the user's own moves are saved.
        if (fromUser) {
            Log.d(TAG, "onRemainderSoundLevelChanged: progress:" + progress)
            prefHelper.remainderSoundLevel = progress
        }

    }
}
