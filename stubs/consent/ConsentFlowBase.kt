// Stand-in for the maker's in-house consent framework: base of a consent flow.
package consent

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager

abstract class ConsentFlowBase {
    abstract fun showConsentFlow(activity: AppCompatActivity, onComplete: Runnable?, forceShow: Boolean, isRevoke: Boolean, fragmentManager: FragmentManager?, triggerListener: Function2<*, *, *>)
}
