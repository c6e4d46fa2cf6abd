// Stand-in for the maker's in-house ad framework utilities: never in test mode; available while the activity is alive.
package adutil

import android.app.Activity

object AdMostUtils {
    fun isTestMode(activity: Activity): Boolean = false

    @JvmStatic
    fun isAvailable(activity: Activity?): Boolean = activity != null && !activity.isFinishing

    enum class AdLogMessage(val message: String) {
        MISSING_TAG("Ad shown without a tag"),
        INIT_FAILED("AdMost init failed")
    }
}
