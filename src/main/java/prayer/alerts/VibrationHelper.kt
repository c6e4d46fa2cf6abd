/*
 * Vibrates the device once for the given number of milliseconds, picking the vibrator service and
 * call that suit the running Android version.
 */
package prayer.alerts

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager

object VibrationHelper {
    fun vibrate(context: Context, millis: Long) {
        // On Android 12 and later the default vibrator comes from VibratorManager; older versions
        // use the deprecated VIBRATOR_SERVICE.
        val vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vibratorManager =
                context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
            vibratorManager.defaultVibrator
        } else {
            @Suppress("DEPRECATION")
            context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // createOneShot throws IllegalArgumentException unless millis is positive; versions
            // before Android 8 fall back to the deprecated vibrate(long).
            val effect = VibrationEffect.createOneShot(
                millis, VibrationEffect.DEFAULT_AMPLITUDE
            )
            vibrator.vibrate(effect)
        } else {
            @Suppress("DEPRECATION")
            vibrator.vibrate(millis)
        }
    }
}
