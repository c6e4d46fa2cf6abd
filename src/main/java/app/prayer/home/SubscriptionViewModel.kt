package app.prayer.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** Activity-wide purchase state: true once the paywall reports a completed purchase. */
class SubscriptionViewModel : ViewModel() {
    private val purchased = MutableLiveData(false)
    val purchasedLive: LiveData<Boolean> = purchased

    fun onPurchaseCompleted() {
        purchased.value = true
    }
}
