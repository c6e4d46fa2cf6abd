package dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.ui.databinding.NavigationPanelBinding
import uk.co.peldaria.qiblafinder.R

/**
 * The overlay-permission prompt ("display over other apps", so the adhan screen can open over other
 * apps). Either button closes it and tells the listener; like the minutes picker, a dialog
 * recreated by the system has no listener.
 */
class NavigationModel : DialogFragment(), navigation.NavigationModel {

    private var listener: Listener? = null

    interface Listener {
        fun onAccept()
        fun onDecline()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = NavigationPanelBinding.bind(inflater.inflate(R.LayoutIds.navigationPanel, container, false))
        binding.setModel(this)
        return binding.root
    }

    override fun onCloseClick() {
        dismissAllowingStateLoss()
        listener?.onDecline()
    }

    override fun onConfirmClick() {
        dismissAllowingStateLoss()
        listener?.onAccept()
    }

    companion object {
        fun show(activity: FragmentActivity, listener: Listener) {
            NavigationModel().apply { this.listener = listener }
                .show(activity.supportFragmentManager, "OVERLAY_PERMISSION_TAG")
        }
    }
}
