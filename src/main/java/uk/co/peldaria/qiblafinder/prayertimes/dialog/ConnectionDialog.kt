/*
 * Shows a non-cancelable offline dialog built from the Lottie splash layout and reports its
 * closing to an optional listener. The companion show() stores the listener on a new instance
 * before handing it to the activity's support fragment manager. The overridden
 * dismissAllowingStateLoss calls that listener before the dialog goes away, so the listener fires
 * only when closing goes through that method, as the try-again path does.
 */
package uk.co.peldaria.qiblafinder.prayertimes.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.receiver.ConnectivityReceiver
import app.ui.databinding.LottieSplashBinding
import uk.co.peldaria.qiblafinder.prayertimes.R

/**
 * Offline dialog closed by the try-again button once ConnectivityReceiver.isConnected reports a connection; while
 * still offline it only shows a short toast.
 */
class ConnectionDialog : DialogFragment() {

    private lateinit var binding: LottieSplashBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LottieSplashBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The try-again view is looked up by id on the inflated root, and the !! throws if the
        // layout has no such view.
        binding.root.findViewById<View>(R.id.text_try_again)!!.setOnClickListener {
            if (ConnectivityReceiver.isConnected(requireContext()))
                dismissAllowingStateLoss()
            else
                Toast.makeText(context, getString(R.string.offline), Toast.LENGTH_SHORT).show()
        }
        // dialog is null when the fragment is not shown as a dialog, so the safe call skips that
        // case; with cancelable off, back presses and outside taps do not close it.
        dialog?.setCancelable(false)
    }

    /**
     * A plain field, not put in the arguments bundle, so an instance the system recreates starts
     * with null here.
     */
    private var listener: OnClosedListener? = null
    private fun setOnConnectionDialogListener(listener: OnClosedListener?) {
        this.listener = listener
    }

    override fun dismissAllowingStateLoss() {
        // The listener runs before super dismisses, while the fragment is still attached.
        listener?.onClosed()
        super.dismissAllowingStateLoss()
    }

    companion object {
        fun show(activity: FragmentActivity, listener: OnClosedListener?) {
            val dialog = ConnectionDialog()
            dialog.setOnConnectionDialogListener(listener)
            val ft = activity.supportFragmentManager
            dialog.show(ft, "connection_dialog_tag")
        }
    }

    interface OnClosedListener {
        fun onClosed()
    }
}
