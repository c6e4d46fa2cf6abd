// Stand-in for the crash reporting service's non-fatal error log: writes the error to logcat only.
package logging

import android.util.Log

object ErrorLogger {
    @JvmStatic
    fun logError(e: Exception) {
        Log.e("ErrorLogger", "non-fatal error", e)
    }
}
