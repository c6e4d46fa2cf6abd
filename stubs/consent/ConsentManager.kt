// Stand-in for the maker's in-house consent manager: keeps the flow, shows no dialog, answers "no consent".
package consent

import android.app.Activity

object ConsentManager {
    private var consentFlow: ConsentFlowBase? = null

    fun getConsentFlow(): ConsentFlowBase? = consentFlow

    fun setConsentFlow(flow: ConsentFlowBase) { consentFlow = flow }

    fun showConsentDialog(activity: Activity, onComplete: Runnable?, forceShow: Boolean, onResult: (Boolean) -> Unit) {
        onResult(false)
        onComplete?.run()
    }
}
