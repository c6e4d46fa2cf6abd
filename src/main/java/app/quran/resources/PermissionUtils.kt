package app.quran.resources

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/** The notification permission (POST_NOTIFICATIONS, Android 13 and later). */
object PermissionUtils {

    fun hasPermission(context: Context): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return true
        return ContextCompat.checkSelfPermission(
            context, Manifest.permission.POST_NOTIFICATIONS
        ) == PackageManager.PERMISSION_GRANTED
    }

    /** Asks for the permission when missing and the context is an activity; reports the current state. */
    fun requestPermission(context: Context, onResult: (Boolean) -> Unit) {
        val granted = hasPermission(context)
        if (!granted && context is Activity && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(
                context, arrayOf(Manifest.permission.POST_NOTIFICATIONS), 0
            )
        }
        onResult(granted)
    }
}
