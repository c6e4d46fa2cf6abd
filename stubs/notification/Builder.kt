// Stand-in for the maker's in-house remote-config local notification: schedules nothing.
package notification

import android.content.Context

class Builder(context: Context) {
    fun setIcon(icon: Int): Builder = this
    fun setLargeIcon(icon: Int): Builder = this
    fun start() {}
}
