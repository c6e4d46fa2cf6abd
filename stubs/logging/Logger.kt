// Stand-in for the maker's in-house logger: starts nothing.
package logging

import android.content.Context

object Logger {
    fun start(context: Context, mode: LogMode) {}
}
