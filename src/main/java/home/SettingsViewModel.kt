package home

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import remoteconfig.RemoteConfig

/** Activity-wide settings state: whether ads are shown (false for a premium user). */
class SettingsViewModel(application: Application) : AndroidViewModel(application) {
    val adsEnabledLive: LiveData<Boolean> = MutableLiveData(RemoteConfig.get(application).isAdsEnabled())
}
