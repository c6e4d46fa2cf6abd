/*
 * Wraps an AppLovin MAX app-open ad behind the shared AppOpenAd base class. loadAd throws away any
 * earlier MaxAppOpenAd, builds a new one for the computed unit id, attaches the listener and
 * revenue callback, then starts loading. The listener passes each MAX event to the base hooks
 * onLoaded, onDisplayed, onHidden, onClicked and onFailed. showAd displays only a ready ad and
 * otherwise calls onHidden. The nested builder gathers keys, placement and location listener, and
 * build casts the object's base to AppOpenAd.
 */
package ads.applovin

import android.app.Activity
import android.util.Log
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAppOpenAd
import adcore.AdConfig
import location.LocationCallback
import adcore.AppOpenAd
import adutil.AdLogger
import adutil.AdMostUtils
import app.ads2.AdRevenueTracker

/**
 * The constructor is private, so instances come only from ApplovinAppOpenAdBuilder.build.
 */
class ApplovinAppOpenAd private constructor(params: AdConfig.Params, private val adUnitId: String) :
    AppOpenAd(params) {

    private var appOpenAd: MaxAppOpenAd? = null


    /**
     * Unlike the interstitial wrapper, the second buildId argument here is an empty string rather
     * than the unit id.
     */
    protected fun buildAdUnitId() = buildId(
        adUnitId,"",
        prefix,
        true
    )

    override fun showAd(tag: String?) {
        if (!tag.isNullOrEmpty()) AdLogger.logInfo("tag : $tag")
        if (defaultTag.isNotEmpty()) AdLogger.logInfo("default tag : $defaultTag")
        // Warns only when the default tag is empty and no tag was given; an empty-string tag with
        // an empty default passes silently.
        if (defaultTag == "" && tag == null) AdLogger.logWarning(AdMostUtils.AdLogMessage.MISSING_TAG.message)

        appOpenAd?.let { appOpenAd ->
            if (appOpenAd.isReady) {
                // A null tag falls back to defaultTag.
                appOpenAd.showAd(tag ?: defaultTag)
            } else onHidden()
        } ?: onHidden()
    }

    /**
     * Reports false until loadAd has created an ad.
     */
    override fun isAdReady(): Boolean = appOpenAd?.isReady ?: false


    override fun loadAd() {
        // Every call builds a new MaxAppOpenAd and destroys the previous one. The listeners are set
        // before loadAd so no load callback is lost.
        appOpenAd?.destroy()
        appOpenAd = MaxAppOpenAd(
            buildAdUnitId(),activity
        )
        appOpenAd?.apply {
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
            Log.d("APPLOVIN_TAG_APP_OPEN_", "onAdLoaded: ")
            onLoaded(ad.networkName)
        }

        override fun onAdDisplayed(ad: MaxAd) {
            Log.d("APPLOVIN_TAG_APP_OPEN_", "onAdDisplayed: ")
            onDisplayed()
        }



        override fun onAdHidden(ad: MaxAd) {
            Log.d("APPLOVIN_TAG_APP_OPEN_", "onAdHidden: ")
            onHidden()
        }

        override fun onAdClicked(ad: MaxAd) {
            Log.d("APPLOVIN_TAG_APP_OPEN_", "onAdClicked: ")
            onClicked()
        }

        override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
            Log.d("APPLOVIN_TAG_APP_OPEN_", "onAdLoadFailed: error?.message:${error.message}")
            // Load failures and display failures both reach onFailed with the full error string.
            onFailed(error.toString())
        }

        override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
            Log.d("APPLOVIN_TAG_APP_OPEN_", "onAdDisplayFailed: error?.message:${error.message}")
            onFailed(error.toString())
        }
    }


    class ApplovinAppOpenAdBuilder(activity: Activity) : AdConfig.Builder(activity) {
        private var idKey: String? = null


        fun setKeys(enableKey: String, idKey: String): ApplovinAppOpenAdBuilder {
            setEnableKey(enableKey)
            this.idKey = idKey
            return this
        }

        override fun setLocationListener(listener: LocationCallback) = apply { super.setLocationListener(listener) }

        override fun setPlacement(placement: String) = apply { super.setPlacement(placement) }

        fun build(): AppOpenAd =
            ApplovinAppOpenAd(
                params(),  idKey ?: ""
            ).base as AppOpenAd
    }


}
