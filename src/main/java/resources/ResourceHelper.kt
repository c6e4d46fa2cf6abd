package resources

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.fragment.app.FragmentActivity

object ResourceHelper {
    /**
     * Opens the system page where the app's language is chosen (Android 13 and later), else the
     * app's details page.
     */
    fun show(activity: FragmentActivity) {
        val action = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Settings.ACTION_APP_LOCALE_SETTINGS
        } else {
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        }
        activity.startActivity(Intent(action, Uri.fromParts("package", activity.packageName, null)))
    }
}
