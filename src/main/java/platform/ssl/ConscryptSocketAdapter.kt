package platform.ssl

import platform.ConscryptSupport
import platform.ProtocolCollections
import javax.net.ssl.SSLSocket
import org.conscrypt.Conscrypt

class ConscryptSocketAdapter : SocketAdapter {
    override fun isSupported(): Boolean = ConscryptSupport.isSupported

    override fun isSupportedSocket(sslSocket: SSLSocket): Boolean {
        return Conscrypt.isConscrypt(sslSocket)
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        // Only Conscrypt sockets are queried and others yield null. Unlike the other adapters, an
        // empty result is returned as is.
        return if (isSupportedSocket(sslSocket)) {
            Conscrypt.getApplicationProtocol(sslSocket)
        } else null
    }

    override fun configureTlsProtocols(sslSocket: SSLSocket, hostname: String?, protocols: List<*>) {
        // A no-op for non-Conscrypt sockets.
        if (isSupportedSocket(sslSocket)) {
            // Session tickets are enabled on every configured socket, together with the ALPN list.
            Conscrypt.setUseSessionTickets(sslSocket, true)
            val alpnProtocolNames = ProtocolCollections.alpnProtocolNames(protocols).toTypedArray<String>()
            Conscrypt.setApplicationProtocols(sslSocket, alpnProtocolNames)
        }
    }

    companion object {
        @JvmField
        val factory = SocketAdapterFactory(1)
    }
}
