/*
 * Turns connectivity broadcasts into onAvailable and onUnavailable callbacks for registered
 * listeners, and offers static helpers that test whether a usable network is active. On each
 * broadcast with extras, onReceive checks the current network; when none is found it marks the
 * state unavailable only if the broadcast carries the no-connectivity extra, otherwise the
 * previous connected flag stands. notifyListeners then tells every listener, each compared against
 * the same last reported state, so a state change reaches all of them and a repeated state reaches
 * none. intentFilter exposes one shared filter for the connectivity action.
 */
package app.receiver

import app.network.NoConnectionHandler
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Build

class ConnectivityReceiver : BroadcastReceiver() {
    private val listeners = HashSet<ConnectivityListener>()
    /**
     * Starts false, so a first broadcast that finds no network and lacks the no-connectivity extra
     * still reports unavailable.
     */
    private var connected = false
    /**
     * Null until the first notification, so the first handled broadcast calls back each listener
     * whatever the state is.
     */
    private var lastState: String? = null

    // Only reports a state that differs from the last one reported.
    private fun notifyListener(listener: ConnectivityListener?) {
        if (listener == null) return

        if (connected) {
            if (STATE_AVAILABLE != lastState) {
                lastState = STATE_AVAILABLE
                listener.onAvailable()
            }
        } else {
            if (STATE_UNAVAILABLE != lastState) {
                lastState = STATE_UNAVAILABLE
                listener.onUnavailable()
            }
        }
    }

    private fun notifyListeners() {
        val previous = lastState
        for (listener in listeners) {
            // Restores the state seen before this round so the first listener's update does not
            // suppress the callback for the rest; after the loop lastState holds the new state, or
            // stays unchanged when there are no listeners.
            lastState = previous
            notifyListener(listener)
        }
    }

    fun addListener(listener: ConnectivityListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: ConnectivityListener) {
        listeners.remove(listener)
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Broadcasts without extras are ignored and leave both the state and the listeners
        // untouched.
        if (intent.extras == null) return

        if (isConnected(context)) {
            connected = true
        } else if (intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false)) {
            connected = false
        }

        notifyListeners()
    }

    interface ConnectivityListener {
        fun onUnavailable()

        fun onAvailable()
    }

    companion object {
        private val filter: IntentFilter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)

        @JvmStatic
        val intentFilter: IntentFilter
            get() = filter

        const val STATE_AVAILABLE: String = "AVAILABLE"

        const val STATE_UNAVAILABLE: String = "UNAVAILABLE"

        @JvmStatic
        fun isConnected(context: Context): Boolean {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // From API 23 the active network's transports decide: a network that has none of these
            // four transports counts as not connected.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val network = connectivityManager.activeNetwork ?: return false
                val networkCapabilities = connectivityManager.getNetworkCapabilities(network) ?: return false

                return networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)
            } else {
                // Before API 23 only the deprecated active NetworkInfo is available, and any state
                // other than CONNECTED, or no network at all, counts as disconnected.
                val networkInfo = connectivityManager.activeNetworkInfo
                return networkInfo?.state == NetworkInfo.State.CONNECTED
            }
        }

        /**
         * Gives the same answer as isConnected, but on no connection first passes the context, the
         * showDialog flag and the optional runnable to NoConnectionHandler.
         */
        fun checkConnected(context: Context, showDialog: Boolean = true, postRunnable: Runnable? = null): Boolean {
            if (!isConnected(context)) {
                NoConnectionHandler.handleNoConnection(context, showDialog, postRunnable)
                return false
            }
            return true
        }
    }
}
