// Stand-in for the AdMost ad mediation SDK: init first runs the consent flow the app installed (the
// consent dialog), then reports failure (no network, no ads).
package admost.sdk.base

import admost.sdk.listener.AdMostInitListener
import androidx.appcompat.app.AppCompatActivity
import consent.ConsentManager

class AdMost private constructor() {
    fun init(configuration: AdMostConfiguration, listener: AdMostInitListener) {
        val activity = configuration.activity as? AppCompatActivity
        val flow = ConsentManager.getConsentFlow()
        if (activity == null || flow == null) return listener.onInitFailed(0)
        flow.showConsentFlow(activity, Runnable { listener.onInitFailed(0) }, false, false,
            activity.supportFragmentManager) { _: Any?, _: Any? -> }
    }

    companion object {
        private val instance = AdMost()
        @JvmStatic fun getInstance(): AdMost = instance
    }
}
