// Stand-in for the maker's in-house analytics tracker: tracks nothing.
package tracking

import android.content.Context

object Tracker {
    fun init(context: Context) {}
}
