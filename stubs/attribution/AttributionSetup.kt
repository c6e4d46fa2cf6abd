// Stand-in for the maker's Adjust attribution set-up: starts nothing and reports no attribution.
package attribution

import android.app.Application
import com.adjust.sdk.AdjustAttribution

class AttributionSetup private constructor() {
    class Builder(application: Application, targetActivity: Class<*>) {
        fun setNotificationText(title: String, text: String?): Builder = this
        fun setAttributionListener(listener: (AdjustAttribution?) -> Unit): Builder = this
        fun start() {}
    }
}
