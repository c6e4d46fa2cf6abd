// Stand-in for the AdMost ad mediation SDK: init reports failure at once (no network, no ads).
package admost.sdk.base

import admost.sdk.listener.AdMostInitListener

class AdMost private constructor() {
    fun init(configuration: AdMostConfiguration, listener: AdMostInitListener) {
        listener.onInitFailed(0)
    }

    companion object {
        private val instance = AdMost()
        @JvmStatic fun getInstance(): AdMost = instance
    }
}
