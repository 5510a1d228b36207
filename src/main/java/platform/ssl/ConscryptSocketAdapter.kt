/*
 * Adapts Conscrypt sockets for OkHttp through the static Conscrypt helpers. It matches Conscrypt
 * sockets, turns on session tickets, sets ALPN names and reads the negotiated protocol.
 */
package platform.ssl

import okhttp3.Protocol
import okhttp3.internal.platform.ConscryptPlatform
import okhttp3.internal.platform.Platform
import okhttp3.internal.platform.android.SocketAdapter
import javax.net.ssl.SSLSocket
import org.conscrypt.Conscrypt

class ConscryptSocketAdapter : SocketAdapter {
    override fun isSupported(): Boolean = ConscryptPlatform.isSupported

    override fun matchesSocket(sslSocket: SSLSocket): Boolean {
        return Conscrypt.isConscrypt(sslSocket)
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        // A socket that is not a Conscrypt socket gives null instead of calling into Conscrypt.
        return if (matchesSocket(sslSocket)) {
            // The value is returned as Conscrypt gives it, without turning an empty string into
            // null.
            Conscrypt.getApplicationProtocol(sslSocket)
        } else null
    }

    override fun configureTlsExtensions(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        // Any other socket is skipped without error.
        if (matchesSocket(sslSocket)) {
            Conscrypt.setUseSessionTickets(sslSocket, true)
            val alpnProtocolNames = Platform.alpnProtocolNames(protocols).toTypedArray<String>()
            Conscrypt.setApplicationProtocols(sslSocket, alpnProtocolNames)
        }
    }

    companion object {
        @JvmField
        val factory = SocketAdapterFactory(1)
    }
}
