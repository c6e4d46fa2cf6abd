// Stand-in for the maker's in-house ad framework logger: writes to logcat only.
package adutil

import android.util.Log

object AdLogger {
    fun logDebug(message: String) { Log.d("AdLogger", message) }
    fun logInfo(message: String) { Log.i("AdLogger", message) }
    fun logWarning(message: String) { Log.w("AdLogger", message) }
    fun logError(message: String) { Log.e("AdLogger", message) }
}
