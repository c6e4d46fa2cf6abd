package helpers

import android.app.Activity
import android.util.Log

/** True for an activity that can still show a dialog: present, not finishing, not destroyed. */
fun Activity?.isValid(): Boolean = this != null && !isFinishing && !isDestroyed

fun logDebug(message: String, tag: String) {
    Log.d(tag, message)
}

fun logWarning(message: String, tag: String) {
    Log.w(tag, message)
}
