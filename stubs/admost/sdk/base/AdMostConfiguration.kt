// Stand-in for the AdMost ad mediation SDK: start-up configuration (keeps the activity it starts from).
package admost.sdk.base

import android.app.Activity

class AdMostConfiguration private constructor(val activity: Activity) {
    class Builder(private val activity: Activity, appId: String) {
        fun setUseHttps(): Builder = this
        fun showUIWarningsForDebuggableBuild(show: Boolean): Builder = this
        fun build(): AdMostConfiguration = AdMostConfiguration(activity)
    }
}
