// Stand-in for the AdMost ad mediation SDK: start-up configuration.
package admost.sdk.base

import android.app.Activity

class AdMostConfiguration private constructor() {
    class Builder(activity: Activity, appId: String) {
        fun setUseHttps(): Builder = this
        fun showUIWarningsForDebuggableBuild(show: Boolean): Builder = this
        fun build(): AdMostConfiguration = AdMostConfiguration()
    }
}
