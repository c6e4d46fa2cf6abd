/*
 * Runs the same delegation as the bottom-sheet variant, but on a plain DialogFragment with no
 * theme, animation or window-background changes. Here the shared BaseGDPRDialog is private to this
 * class. newInstance must be called before the fragment is shown, since each lifecycle and click
 * override forwards through that delegate with safe calls and does nothing while it is null.
 */
package com.github.zaltetor.admost.consent.dialog

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.github.zaltetor.admost.consent.ConsentConfig

@SuppressLint("StaticFieldLeak")
open class ZalteTorNormalGDPRDialog : DialogFragment() ,View.OnClickListener{

    companion object {
        /**
         * Each newInstance call overwrites this, so all instances forward to the delegate made by
         * the latest call.
         */
        private var baseGDPRDialog: BaseGDPRDialog? = null

        @JvmStatic
        fun newInstance(config: ConsentConfig): ZalteTorNormalGDPRDialog {
            val gdprDialog = ZalteTorNormalGDPRDialog()
            baseGDPRDialog = BaseGDPRDialog()
            baseGDPRDialog?.setConfig(config)
            baseGDPRDialog?.setDialog(gdprDialog)
            // Not cancelable, so back presses and outside touches leave it open.
            gdprDialog.isCancelable = false
            return gdprDialog
        }

    }

    override fun onClick(v: View?) {
        baseGDPRDialog?.onClick(v)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View? {
        // The activity is passed here and not in newInstance, because the fragment has a host
        // activity only once it is attached.
        baseGDPRDialog?.setActivity(activity)
        return baseGDPRDialog?.createView(inflater, container)
    }

    override fun onDismiss(dialogInterface: DialogInterface) {
        baseGDPRDialog?.onDismiss(activity)
    }

    override fun onStart() {
        super.onStart()
        baseGDPRDialog?.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        baseGDPRDialog?.onViewCreated(view)
    }
}
