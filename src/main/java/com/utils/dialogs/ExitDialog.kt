/*
 * Shows a confirmation dialog in which the exit button dismisses it and finishes the hosting
 * activity, and the cancel button only dismisses it. onCreateView inflates either the bundled
 * layout or one supplied by the caller, then caches its views. onViewCreated attaches the click
 * handlers. onStart applies the optional resources passed to the constructor.
 */
package com.utils.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.utils.R

/**
 * Every constructor argument is a resource id, and 0 means the layout's own value is kept, so
 * callers pass only what they want to override. The colour arguments are colour resource ids
 * resolved through ContextCompat, not ARGB values.
 */
class ExitDialog(
    private var bg: Int = 0,
    private var title: Int = 0,
    private var desc: Int = 0,
    private var descTextColor: Int = 0,
    private var titleTextColor: Int = 0,
    private var exitTextColor: Int = 0,
    private var cancelTextColor: Int = 0,
    private var exitBg: Int = 0,
    private var cancelBg: Int = 0,
    private var customLayout:Int =0
) : DialogFragment() {

    private var dialogBg: ImageView? = null
    private var dialogText: TextView? = null
    private var dialogTitle: TextView? = null
    private var btnExit: TextView? = null
    private var btnCancel: TextView? = null

    /**
     * A lookup yields null when a custom layout lacks that id, and the nullable fields with later
     * ?. calls then skip that view.
     */
    fun initViews(v: View) {
        v.apply {
            dialogBg = findViewById(R.id.dialogBg)
            dialogText = findViewById(R.id.dialogText)
            dialogTitle = findViewById(R.id.dialogTitle)
            btnExit = findViewById(R.id.btnExit)
            btnCancel = findViewById(R.id.btnCancel)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val resource=if (customLayout==0){
            R.layout.ut_exit_dialog
        }else {
            customLayout
        }
        val v = inflater.inflate(resource, container, false)
        initViews(v)
        return v
    }

    fun exit(){
        dismiss()
        // The dialog is dismissed first and the activity finished after. When the fragment is
        // detached, activity is null and only the dismissal happens.
        activity?.finish()
    }

    override fun onStart() {
        super.onStart()
        if (activity != null) {
            if (bg != 0) dialogBg?.setImageResource(bg)
            if (title != 0) dialogTitle?.setText(title)
            if (desc != 0) dialogText?.setText(desc)
            if (descTextColor != 0) dialogText?.setTextColor(ContextCompat.getColor(requireActivity(), descTextColor))
            if (titleTextColor!=0) dialogTitle?.setTextColor(ContextCompat.getColor(requireActivity(), titleTextColor))
            if (exitTextColor!=0) btnExit?.setTextColor(ContextCompat.getColor(requireActivity(), exitTextColor))
            if (cancelTextColor!=0) btnCancel?.setTextColor(ContextCompat.getColor(requireActivity(), cancelTextColor))
            if (exitBg!=0) btnExit?.setBackgroundResource( exitBg)
            if (cancelBg!=0) btnCancel?.setBackgroundResource( cancelBg)
        }
        // Clears the window's default background so that only the inflated layout's own drawing is
        // visible around the content.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        btnExit?.setOnClickListener { exit() }
        btnCancel?.setOnClickListener { dismiss() }
    }

}
