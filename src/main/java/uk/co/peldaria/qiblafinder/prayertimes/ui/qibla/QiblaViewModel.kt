/*
 * Holds whether the camera compass is selected. The value starts from PrefHelper when the model is
 * created and is exposed as read-only LiveData. setCameraSelection updates the LiveData and also
 * writes the value back to preferences.
 */
package uk.co.peldaria.qiblafinder.prayertimes.ui.qibla

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import uk.co.peldaria.qiblafinder.prayertimes.helper.PrefHelper

class QiblaViewModel(application: Application) : AndroidViewModel(application) {
    val prefHelper = PrefHelper(application.applicationContext)
    private val _isCameraCompassSelected = MutableLiveData(prefHelper.isCameraCompassSelected)
    val isCameraCompassSelected: LiveData<Boolean>
        get() = _isCameraCompassSelected

    fun setCameraSelection(isSelected: Boolean) {
        // Assigning value is only allowed on the main thread, so this setter has to be called from
        // it.
        _isCameraCompassSelected.value = isSelected
        prefHelper.isCameraCompassSelected = isSelected
    }
}
