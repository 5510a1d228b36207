/*
 * Adapts BouncyCastle JSSE sockets for OkHttp. A socket matches when it is a BCSSLSocket, ALPN
 * names are set through BCSSLParameters, and the negotiated protocol is read back with an empty
 * value turned into null.
 */
package platform.ssl

import okhttp3.Protocol
import okhttp3.internal.platform.BouncyCastlePlatform
import okhttp3.internal.platform.Platform
import okhttp3.internal.platform.android.SocketAdapter
import javax.net.ssl.SSLSocket
import org.bouncycastle.jsse.BCSSLParameters
import org.bouncycastle.jsse.BCSSLSocket

class BouncyCastleSocketAdapter : SocketAdapter {
    override fun isSupported(): Boolean {
        // Support depends on the BouncyCastle platform check, not on any particular socket.
        return BouncyCastlePlatform.isSupported
    }

    override fun matchesSocket(sslSocket: SSLSocket): Boolean {
        return sslSocket is BCSSLSocket
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        // The cast is unchecked. Callers must first confirm the socket with matchesSocket, or
        // this throws ClassCastException.
        val selectedProtocol =
            (sslSocket as BCSSLSocket).applicationProtocol
        return if (selectedProtocol == null || selectedProtocol == "") null else selectedProtocol
    }

    override fun configureTlsExtensions(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        // A socket that does not match is left untouched, with no error.
        if (matchesSocket(sslSocket)) {
            val sslSocket = sslSocket as BCSSLSocket
            // The parameters are fetched, their protocol list is replaced, and they are set back
            // on the socket.
            val parameters: BCSSLParameters = sslSocket.getParameters()
            val alpnProtocolNames = Platform.alpnProtocolNames(protocols)
                .toTypedArray<String>()
            parameters.applicationProtocols = alpnProtocolNames
            sslSocket.setParameters(parameters)
        }
    }

    companion object {
        @JvmField
        val factory = SocketAdapterFactory(0)
    }
}
