/*
 * Registers a default-network callback in init and turns onAvailable and onLost into values on a
 * private MutableLiveData exposed read-only. networkStatus has no value until init is called and
 * the system reports a network; each init call registers another callback.
 */
package network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** Watches the device's default network and posts each gain and loss to networkStatus. */
class NetworkObserver {
    private val status = MutableLiveData<NetworkState>()
    val networkStatus: LiveData<NetworkState> = status

    fun init(context: Context) {
        context.getSystemService(ConnectivityManager::class.java)!!.registerDefaultNetworkCallback(
            object : ConnectivityManager.NetworkCallback() {
                // postValue, because the callbacks run off the main thread; several posts before
                // the main thread runs keep only the last.
                override fun onAvailable(network: Network) = status.postValue(NetworkState.NETWORK_AVAILABLE)

                override fun onLost(network: Network) = status.postValue(NetworkState.NETWORK_UNAVAILABLE)
            }
        )
    }
}
