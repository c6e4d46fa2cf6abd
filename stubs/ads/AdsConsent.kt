// Stand-in for the ad SDK's consent (ad-privacy) check: answers at once from the consent answer the app
// stored (app.consent.ConsentTracker): true only when the user accepted ads.
package ads

import android.app.Activity
import app.consent.ConsentTracker

object AdsConsent {
    fun check(activity: Activity?, onResult: (Boolean) -> Unit) {
        onResult(activity != null && ConsentTracker.getOrCreate(activity)?.getPersonalization() == "true")
    }
}
