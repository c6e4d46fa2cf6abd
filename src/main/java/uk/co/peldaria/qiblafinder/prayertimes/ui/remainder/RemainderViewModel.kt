/*
 * Holds the reminder settings for the screen, seeding the vibration and sound-level LiveData from
 * PreferenceHelper when it is created. Toggling vibration updates both the LiveData and the stored
 * preference, while sound-level changes made by the user are written only to preferences.
 */
package uk.co.peldaria.qiblafinder.prayertimes.ui.remainder

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import uk.co.peldaria.qiblafinder.prayertimes.helper.PreferenceHelper

class RemainderViewModel(application: Application) : AndroidViewModel(application) {

    private val prefHelper = PreferenceHelper(getApplication<Application>().applicationContext)

    private val _isVibrationEnabled: MutableLiveData<Boolean> = MutableLiveData(prefHelper.isVibrationEnabled())
    val isVibrationEnabled: LiveData<Boolean> = _isVibrationEnabled

    private val _curRemainderSoundLevel: MutableLiveData<Int> = MutableLiveData(prefHelper.getRemainderSoundLevel())
    val curRemainderSoundLevel: LiveData<Int> = _curRemainderSoundLevel





    fun changeVibrationEnabled() {
        // If the LiveData holds null, nothing changes; otherwise the negated value goes to both
        // the LiveData and preferences, so true becomes false in each.
        isVibrationEnabled.value?.let {
            _isVibrationEnabled.value = !it
            prefHelper.setVibrationEnabled(!it)
        }
    }




    fun onRemainderSoundLevelChanged(progress: Int, fromUser: Boolean) {
        // Only changes made by the user are saved, so setting the progress from code does not
        // write it back.
        if (fromUser) {
            Log.d(TAG, "onRemainderSoundLevelChanged: progress:$progress")
            prefHelper.setRemainderSoundLevel(progress)
        }
    }
    
    companion object{
        private const val TAG = "RemainderViewModelLog"
    }

}
