package app.prayer.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** Activity-wide purchase state: true once the paywall reports a completed purchase. */
class SubscriptionViewModel : ViewModel() {
    private val purchased = MutableLiveData(false)

    fun onPurchaseCompleted() {
        purchased.value = true
    }
}
