/*
 * Implements OkHttp's platform SocketAdapter by passing TLS work to an adapter that a
 * SocketAdapterFactory builds on demand. matchesSocket asks the factory directly.
 * getSelectedProtocol and configureTlsExtensions go through resolveDelegate, which creates the
 * delegate under the instance lock. Until a supported socket has been seen, those two calls return
 * null or do nothing.
 */
package ssl.socket

import javax.net.ssl.SSLSocket
import okhttp3.Protocol
import okhttp3.internal.platform.android.SocketAdapter

class DelegatingSocketAdapter(private val socketAdapterFactory: SocketAdapterFactory) : SocketAdapter {

    /**
     * Adapter for SSLSockets that is delegated to by this adapter.
     */
    private var delegate: SocketAdapter? = null

    // The delegate is created once, for the first socket the factory supports.
    @Synchronized
    private fun resolveDelegate(sslSocket: SSLSocket): SocketAdapter? {
        if (delegate == null && socketAdapterFactory.isSocketSupported(sslSocket)) {
            delegate = socketAdapterFactory.createAdapter(sslSocket)
        }

        // Once the delegate is set, it is returned for every later socket without asking the
        // factory again.
        return delegate
    }

    override fun matchesSocket(sslSocket: SSLSocket): Boolean {
        return socketAdapterFactory.isSocketSupported(sslSocket)
    }

    /**
     * Support is reported unconditionally; the per-socket check is done in matchesSocket.
     */
    override fun isSupported(): Boolean = true

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        return resolveDelegate(sslSocket)?.getSelectedProtocol(sslSocket)
    }

    override fun configureTlsExtensions(
        sslSocket: SSLSocket,

        hostname: String?,
        protocols: List<Protocol>
) {
        resolveDelegate(sslSocket)?.configureTlsExtensions(sslSocket, hostname, protocols)
    }

    /**
     * createAdapter is called only after isSocketSupported has returned true for the same socket.
     */
    interface SocketAdapterFactory {
        fun isSocketSupported(sslSocket: SSLSocket): Boolean
        fun createAdapter(sslSocket: SSLSocket): SocketAdapter
    }
}
