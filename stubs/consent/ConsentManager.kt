// Stand-in for the maker's in-house consent manager: keeps the app's consent flow and shows its consent
// dialog (a bottom sheet at start-up, a plain dialog when asked again from the settings) unless an
// answer is already stored; the answer is stored by the dialog (app.consent.ConsentTracker).
package consent

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import app.consent.ConsentTracker
import com.github.zaltetor.admost.consent.ConsentConfig
import com.github.zaltetor.admost.consent.dialog.ZalteTorBottomGDPRDialog
import com.github.zaltetor.admost.consent.dialog.ZalteTorNormalGDPRDialog

object ConsentManager {
    private var consentFlow: ConsentFlowBase? = null

    fun getConsentFlow(): ConsentFlowBase? = consentFlow

    fun setConsentFlow(flow: ConsentFlowBase) { consentFlow = flow }

    fun showConsentDialog(activity: Activity, onComplete: Runnable?, forceShow: Boolean, onResult: (Boolean) -> Unit) {
        val stored = ConsentTracker.getOrCreate(activity)?.getPersonalization()
        if (!forceShow && !stored.isNullOrEmpty()) {
            onResult(stored == "true")
            onComplete?.run()
            return
        }
        val config = ConsentConfig(onResult, onComplete)
        val dialog = if (forceShow) ZalteTorNormalGDPRDialog.newInstance(config) else ZalteTorBottomGDPRDialog.newInstance(config)
        dialog.show((activity as FragmentActivity).supportFragmentManager, "consent_dialog")
    }
}
