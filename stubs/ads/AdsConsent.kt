// Stand-in for the ad SDK's consent (ad-privacy) check: there is no consent form, so it answers false at once.
package ads

import android.app.Activity

object AdsConsent {
    fun check(activity: Activity?, onResult: (Boolean) -> Unit) {
        onResult(false)
    }
}
