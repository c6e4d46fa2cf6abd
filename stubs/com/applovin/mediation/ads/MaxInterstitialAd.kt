// Stand-in for the AppLovin MAX SDK: interstitial that never loads, so it is never ready.
package com.applovin.mediation.ads

import android.app.Activity
import android.content.Context
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxAdRevenueListener

class MaxInterstitialAd(adUnitId: String, context: Context) {
    val isReady: Boolean get() = false
    fun setListener(listener: MaxAdListener) {}
    fun setRevenueListener(listener: MaxAdRevenueListener) {}
    fun loadAd() {}
    fun destroy() {}
    fun showAd(placement: String, activity: Activity) {}
}
