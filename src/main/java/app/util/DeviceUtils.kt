package app.util

import android.app.PendingIntent
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.widget.Toast
import java.util.Locale
import uk.co.peldaria.qiblafinder.prayertimes.R

object DeviceUtils {

    /** A screen at least 600 dp wide on its shorter side counts as a tablet. */
    @JvmStatic
    fun isTablet(context: Context): Boolean = context.resources.configuration.smallestScreenWidthDp >= 600

    fun getDeviceLanguage(): String {
        return Locale.getDefault().language
    }

    fun getPendingIntentFlags(): Int {
        // FLAG_IMMUTABLE exists only from API 23, so older versions get FLAG_UPDATE_CURRENT alone.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
    }

    /**
     * Check if the device has a compass sensor.
     *
     * @param context The context.
     * @return True if the device has a compass sensor, false otherwise.
     */
    fun hasCompass(context: Context?): Boolean {
        // A null context counts as having no compass. A toast is shown as a side effect whenever
        // the feature is missing.
        val isCompassAvailable = context?.packageManager?.hasSystemFeature(PackageManager.FEATURE_SENSOR_COMPASS) ?: false

        if (!isCompassAvailable) {
            Toast.makeText(context, context?.getString(R.string.no_compass), Toast.LENGTH_SHORT).show()
        }

        return isCompassAvailable
    }
}
