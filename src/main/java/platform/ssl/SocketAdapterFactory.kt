package platform.ssl

import javax.net.ssl.SSLSocket
import okhttp3.internal.platform.android.DeferredSocketAdapter
import okhttp3.internal.platform.android.SocketAdapter

/**
 * Makes the socket adapter for a provider's sockets: kind 0 BouncyCastle, kind 1 Conscrypt.
 */
class SocketAdapterFactory(val kind: Int) : DeferredSocketAdapter.Factory {
    override fun matchesSocket(sslSocket: SSLSocket): Boolean = create(sslSocket).let {
        it.isSupported() && it.matchesSocket(sslSocket)
    }

    override fun create(sslSocket: SSLSocket): SocketAdapter =
        if (kind == 0) BouncyCastleSocketAdapter() else ConscryptSocketAdapter()
}
