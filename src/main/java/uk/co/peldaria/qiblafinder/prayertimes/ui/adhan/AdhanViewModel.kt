/*
 * Loads the full AdhanModel list from PrefHelper once, when the ViewModel is created, and exposes
 * it as read-only LiveData that nothing here updates later.
 */
package uk.co.peldaria.qiblafinder.prayertimes.ui.adhan

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import uk.co.peldaria.qiblafinder.prayertimes.helper.PrefHelper
import uk.co.peldaria.qiblafinder.prayertimes.model.AdhanModel

class AdhanViewModel (application: Application) : AndroidViewModel(application){
    /**
     * The application context outlives any Activity, matching how long this ViewModel lives.
     */
    val prefHelper =  PrefHelper(getApplication<Application>().applicationContext)

    private val _allAdhanModels = MutableLiveData<List<AdhanModel>>(prefHelper.allAdhanModels)
    val allAdhanModels : LiveData<List<AdhanModel>>
        get() = _allAdhanModels


}
