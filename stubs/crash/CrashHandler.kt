// Stand-in for the crash reporting handler: reports nothing and passes the crash to the handler it replaces.
package crash

import android.content.Context

class CrashHandler(context: Context) : Thread.UncaughtExceptionHandler {
    private val previous = Thread.getDefaultUncaughtExceptionHandler()

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        previous?.uncaughtException(thread, throwable)
    }
}
