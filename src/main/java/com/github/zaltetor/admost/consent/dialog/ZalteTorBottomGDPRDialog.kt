/*
 * Shows a non-cancelable bottom-sheet consent dialog whose content and behaviour come from a
 * BaseGDPRDialog held in the companion object. newInstance must run first: it builds that delegate
 * and gives it the ConsentConfig and the fragment. After that, each lifecycle override and click
 * has something to forward to. onCreateView hands over the activity and returns the delegate's
 * view, while onViewCreated, onStart, clicks and dismissal are passed straight on. Because the
 * delegate is static, every instance shares the one set by the latest newInstance call.
 */
package com.github.zaltetor.admost.consent.dialog

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import uk.co.peldaria.qiblafinder.prayertimes.R
import com.github.zaltetor.admost.consent.ConsentConfig
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

@SuppressLint("StaticFieldLeak")
open class ZalteTorBottomGDPRDialog : BottomSheetDialogFragment(),View.OnClickListener {

    companion object {
        /**
         * One delegate shared by all instances and replaced on each newInstance call; while it is
         * null, every forwarding call below does nothing because of the safe calls.
         */
        var baseGDPRDialog: BaseGDPRDialog? = null

        @JvmStatic
        fun newInstance(config: ConsentConfig): ZalteTorBottomGDPRDialog {
            val gdprDialog = ZalteTorBottomGDPRDialog()
            baseGDPRDialog = BaseGDPRDialog()
            baseGDPRDialog?.setConfig(config)
            baseGDPRDialog?.setDialog(gdprDialog)
            // Back presses and touches outside the sheet do not close it, so it closes only when
            // dismissed from code.
            gdprDialog.isCancelable = false
            return gdprDialog
        }


    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogAnimations
    }

    override fun onClick(v: View?) {
        baseGDPRDialog?.onClick(v)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View? {
        baseGDPRDialog?.setActivity(activity)
        // The window animations use the same style that getTheme returns.
        dialog?.window?.attributes?.windowAnimations = R.style.BottomSheetDialogAnimations
        // A transparent window background lets the inflated layout's own background show instead
        // of the default one.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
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
