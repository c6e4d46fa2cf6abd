/*
 * A DialogFragment hands this object its config, itself and its activity, then forwards its view
 * creation, start, click and dismiss callbacks here. Button clicks are routed through the fragment
 * as the listener and come back through onClick.
 */
package com.github.zaltetor.admost.consent.dialog

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.consent.ConsentTracker
import com.github.zaltetor.admost.consent.ConsentConfig
import uk.co.peldaria.qiblafinder.prayertimes.R

/**
 * What both consent dialogs do: show the consent text with Accept and Decline, store the answer,
 * report it and close; the flow ends when the dialog is gone.
 */
class BaseGDPRDialog {
    private var config: ConsentConfig? = null
    private var dialog: DialogFragment? = null
    private var activity: Activity? = null

    fun setConfig(config: ConsentConfig) {
        this.config = config
    }

    fun setDialog(dialog: DialogFragment) {
        this.dialog = dialog
    }

    fun setActivity(activity: Activity?) {
        this.activity = activity
    }

    fun createView(inflater: LayoutInflater, container: ViewGroup?): View =
        inflater.inflate(R.layout.zaltetor_gdpr_dialog, container, false)

    fun onViewCreated(view: View) {
        // setDialog must be called first, and the dialog it set must implement
        // View.OnClickListener, or this cast throws.
        val listener = dialog as View.OnClickListener
        view.findViewById<View>(R.id.gdpr_accept)?.setOnClickListener(listener)
        view.findViewById<View>(R.id.gdpr_decline)?.setOnClickListener(listener)
    }

    /** The dialog window spans the screen's width. */
    fun onStart() {
        dialog?.dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun onClick(v: View?) {
        // Any other view id returns early, so nothing is stored, reported or dismissed.
        val answer = when (v?.id) {
            R.id.gdpr_accept -> true
            R.id.gdpr_decline -> false
            else -> return
        }
        // The answer is stored before onResult runs and the dialog is dismissed last. onComplete
        // runs only afterwards, from onDismiss.
        activity?.let { ConsentTracker.getOrCreate(it)?.setPersonalization(answer) }
        config?.onResult?.invoke(answer)
        dialog?.dismissAllowingStateLoss()
    }

    fun onDismiss(activity: Activity?) {
        config?.onComplete?.run()
    }
}
