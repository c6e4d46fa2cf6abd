/*
 * Shows a non-cancelable update prompt only when the remote config string "update_status" is
 * "flexible" or "immediate"; for any other value it calls the listener with true right away and
 * shows nothing. The listener is held in a field and also written to the saved-instance bundle as
 * a Serializable, so a recreated dialog can get it back in onCreate. A tap on the update button
 * opens the app's store page. Any other tap re-reads the status: flexible proceeds, immediate
 * closes the task's activities, and anything else proceeds.
 */
package com.github.lanvotor.update

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.app.ActivityCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

import com.github.lanvotor.R

import java.io.Serializable

import remoteconfig.RemoteConfig
import helpers.isValid
import helpers.logDebug
import helpers.logWarning

class UpdateDialog : DialogFragment(), View.OnClickListener {

    companion object {
        fun show(activity: FragmentActivity?, listener: UpdateListener) {
            // When the activity check fails, the method returns and the listener is never called.
            if (!activity.isValid()) return
            val appUpdateType = RemoteConfig.getInstance(activity!!).getString("update_status")
            if (appUpdateType == "flexible" || appUpdateType == "immediate") {
                activity.supportFragmentManager.beginTransaction().apply {
                    val dialog = UpdateDialog().apply {
                        setListener(listener)
                    }
                    add(dialog, dialog.tag)
                    // Allowing state loss lets this run even after the activity has saved its
                    // state, at the cost that the dialog may be dropped on restore.
                    commitAllowingStateLoss()
                }
            } else listener.proceed(true)
        }
    }

    private var listener: UpdateListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fragment rebuilt by the fragment manager has no listener set, so it falls back to the
        // one saved in onSaveInstanceState.
        if (listener == null) listener = savedInstanceState?.getSerializable("update_listener") as? UpdateListener
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        listener?.let { outState.putSerializable("update_listener", it) }
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedState: Bundle?): View {
        // Back presses and outside touches cannot dismiss the dialog, so only the buttons decide
        // what happens next.
        isCancelable = false
        return inflater.inflate(R.layout.dialog_update, parent, false)
    }

    override fun onStart() {
        super.onStart()
        // The transparent window background lets the layout's own background shape show without
        // the default dialog frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.btnUpdate)?.setOnClickListener(this)
        view.findViewById<View>(R.id.btnCancel)?.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        val activity = activity ?: return
        // The status is read at click time, so it reflects the current config rather than the
        // value seen in show.
        val status = RemoteConfig.getInstance(activity).getString("update_status")
        if (view != null && view.id == R.id.btnUpdate) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=${activity.packageName}")))
            logD("status = $status, user wants to update it!")
        } else if (status == "flexible") {
            logD("status = flexible, go next activity")
            listener?.proceed(true)
        } else if (status == "immediate") {
            logW("status = immediate, finish activity ")
            // Immediate mode gives no way forward: this activity and those below it with the same
            // affinity are finished.
            ActivityCompat.finishAffinity(activity)
        } else listener?.proceed(true)
    }

    private fun logD(message: String) {
        logDebug(message, "UpdateDialog_")
    }

    private fun logW(message: String) {
        logWarning(message, "UpdateDialog_")
    }

    fun setListener(listener: UpdateListener) {
        this.listener = listener
    }

    interface UpdateListener : Serializable {
        fun proceed(next: Boolean)
    }
}
