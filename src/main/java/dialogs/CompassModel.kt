package dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.ui.databinding.CompassBinding2
import resources.LayoutIds

/**
 * The exact-alarm permission prompt: explains why reminders need exact alarms; the primary button
 * closes it and tells the listener, the secondary one only closes it.
 */
class CompassModel : DialogFragment(), viewmodel.CompassModel {

    private var listener: Listener? = null

    interface Listener {
        fun onConfirm()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = CompassBinding2.bind(inflater.inflate(LayoutIds.compass, container, false))
        binding.setModel(this)
        return binding.root
    }

    override fun onPrimaryClick() {
        dismissAllowingStateLoss()
        listener?.onConfirm()
    }

    override fun onSecondaryClick() {
        dismissAllowingStateLoss()
    }

    companion object {
        fun show(activity: FragmentActivity, listener: Listener) {
            CompassModel().apply { this.listener = listener }
                .show(activity.supportFragmentManager, "EXACT_ALARM_PERMISSION_TAG")
        }
    }
}
