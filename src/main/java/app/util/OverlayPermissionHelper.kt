package app.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings

object OverlayPermissionHelper {

    fun hasOverlayPermission(context: Context): Boolean {
        // Below API 23 the overlay permission is granted at install, so the check is true there.
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Settings.canDrawOverlays(context)) ||
                Build.VERSION.SDK_INT < Build.VERSION_CODES.M
    }

    /**
     * Opens this package's overlay settings screen. No result comes back, so callers must check
     * hasOverlayPermission again.
     */
    fun requestOverlayPermission(context: Context) {
        val intent = Intent(
            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
            Uri.parse("package:${context.packageName}")
        )
        context.startActivity(intent)
    }

}
