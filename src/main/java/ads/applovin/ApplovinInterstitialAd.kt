/*
 * Wraps an AppLovin MAX interstitial as an AdConfig created with isInterstitial = true. Each
 * loadAd destroys the previous MaxInterstitialAd, creates one for the built unit id, wires the
 * listener and revenue callback, and begins loading. MAX callbacks go through the listener to the
 * base hooks for loaded, displayed, hidden, clicked and failed. showAd displays only when the ad
 * is ready and otherwise calls onHidden, so callers waiting for a close event still get one.
 * Instances come only from the nested builder.
 */
package ads.applovin

import android.app.Activity
import android.util.Log
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import adcore.AdConfig
import location.LocationCallback
import adutil.AdLogger
import adutil.AdMostUtils
import app.ads2.AdRevenueTracker

class ApplovinInterstitialAd private constructor(params: AdConfig.Params, private val adUnitId: String) :
    AdConfig(params, isInterstitial = true) {

    private var interstitialAd: MaxInterstitialAd? = null


    /**
     * Passes adUnitId as both the first and the second buildId argument, together with the
     * inherited prefix.
     */
    protected fun buildAdUnitId() =
        buildId(
            adUnitId,
            adUnitId,
            prefix,
            true
        )

    override fun showAd(tag: String?) {
        if (!tag.isNullOrEmpty()) AdLogger.logInfo("tag : $tag")
        if (defaultTag.isNotEmpty()) AdLogger.logInfo("default tag : $defaultTag")
        // Logs the missing-tag warning only when tag is null and defaultTag is empty.
        if (defaultTag == "" && tag == null) AdLogger.logWarning(AdMostUtils.AdLogMessage.MISSING_TAG.message)

        interstitialAd?.let { interstitialAd ->
            if (interstitialAd.isReady) {
                // The interstitial show call also needs the activity; a null tag is replaced by
                // defaultTag.
                interstitialAd.showAd(tag ?: defaultTag, activity)
            } else onHidden()
        } ?: onHidden()
    }

    /**
     * False when no ad has been created yet.
     */
    override fun isAdReady(): Boolean = interstitialAd?.isReady ?: false


    override fun loadAd() {
        // Each load destroys and replaces any earlier MaxInterstitialAd. The listeners are attached
        // before loadAd starts.
        interstitialAd?.destroy()
        interstitialAd = MaxInterstitialAd(
            buildAdUnitId(),activity
        )
        interstitialAd?.apply {
            setListener(listener)
            setRevenueListener { ad ->
                reportRevenue(ad.revenue * 1000)
                AdRevenueTracker.trackAdRevenue(ad)
            }
            loadAd()
        }
    }


    private val listener = object : MaxAdListener {
        override fun onAdLoaded(ad: MaxAd) {
            Log.d("APPLOVIN_TAG_INTERS_", "onAdLoaded: ")
            onLoaded(ad.networkName)
        }

        override fun onAdDisplayed(ad: MaxAd) {
            Log.d("APPLOVIN_TAG_INTERS_", "onAdDisplayed: ")
            onDisplayed()
        }


        override fun onAdHidden(ad: MaxAd) {
            Log.d("APPLOVIN_TAG_INTERS_", "onAdHidden: ")
            onHidden()
        }

        override fun onAdClicked(ad: MaxAd) {
            Log.d("APPLOVIN_TAG_INTERS_", "onAdClicked: ")
            onClicked()
        }

        override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
            Log.d("APPLOVIN_TAG_INTERS_", "onAdLoadFailed: error?.message:${error.message}")
            // Both failure callbacks end in onFailed, so the base class cannot tell a load error
            // from a display error.
            onFailed(error.toString())
        }

        override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
            Log.d("APPLOVIN_TAG_INTERS_", "onAdDisplayFailed: error?.message:${error.message}")
            onFailed(error.toString())
        }
    }


    class ApplovinInterstitialAdBuilder(activity: Activity) : AdConfig.Builder(activity) {
        private var idKey: String? = null


        /**
         * Stores the enable key in the base builder and keeps the id key for the constructor.
         */
        fun setKeys(enableKey: String, idKey: String): ApplovinInterstitialAdBuilder {
            setEnableKey(enableKey)
            this.idKey = idKey
            return this
        }

        override fun setLocationListener(listener: LocationCallback) = apply { super.setLocationListener(listener) }

        override fun setPlacement(placement: String) = apply { super.setPlacement(placement) }

        /**
         * Returns the nullable base directly, without casting.
         */
        fun build(): AdConfig? =
            ApplovinInterstitialAd(
                params(),  idKey ?: ""
            ).base
    }


}
