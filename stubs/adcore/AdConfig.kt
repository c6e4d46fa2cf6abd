// Stand-in for the maker's in-house ad framework (ad base class, its params and builder): shows no ad;
// showAd on a missing ad reports onHidden, and onHidden/onFailed run the listener so the flow goes on.
package adcore

import android.app.Activity
import location.LocationCallback

abstract class AdConfig(params: Params, isInterstitial: Boolean = false) {

    class Params(val activity: Activity, val enableKey: String?, val placement: String, val locationListener: LocationCallback?)

    protected val activity: Activity = params.activity
    protected val prefix: String = ""
    protected val defaultTag: String = params.placement
    val base: AdConfig? get() = this

    /** Run once the ad is closed, failed or missing. */
    var onFinished: Runnable? = null

    protected fun buildId(idKey: String, sampleId: String, prefix: String, allowReal: Boolean): String = prefix + idKey

    abstract fun showAd(tag: String?)
    abstract fun isAdReady(): Boolean
    abstract fun loadAd()

    protected fun onLoaded(networkName: String) {}
    protected fun onDisplayed() {}
    protected fun onClicked() {}
    protected fun onHidden() { onFinished?.run() }
    protected fun onFailed(message: String) { onFinished?.run() }
    protected fun reportRevenue(value: Double) {}

    open class Builder(private val activity: Activity) {
        private var enableKey: String? = null
        private var placement: String = ""
        private var locationListener: LocationCallback? = null

        fun setEnableKey(key: String) { enableKey = key }
        open fun setPlacement(placement: String): Builder { this.placement = placement; return this }
        open fun setLocationListener(listener: LocationCallback): Builder { locationListener = listener; return this }
        protected fun params(): Params = Params(activity, enableKey, placement, locationListener)
    }

    companion object {
        fun setGlobalCounterLimit(limit: Int) {}
    }
}
