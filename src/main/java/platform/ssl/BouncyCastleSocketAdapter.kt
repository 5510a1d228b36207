package platform.ssl

import platform.BouncyCastleSupport
import platform.ProtocolCollections
import javax.net.ssl.SSLSocket
import org.bouncycastle.jsse.BCSSLParameters
import org.bouncycastle.jsse.BCSSLSocket

class BouncyCastleSocketAdapter : SocketAdapter {
    override fun isSupported(): Boolean {
        return BouncyCastleSupport.isSupported
    }

    override fun isSupportedSocket(sslSocket: SSLSocket): Boolean {
        return sslSocket is BCSSLSocket
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        // The cast is unchecked. Callers must first confirm the socket with isSupportedSocket, or
        // this throws ClassCastException.
        val selectedProtocol =
            (sslSocket as BCSSLSocket).applicationProtocol
        // An empty result is normalised to null, matching the platform adapter.
        return if (selectedProtocol == null || selectedProtocol == "") null else selectedProtocol
    }

    override fun configureTlsProtocols(sslSocket: SSLSocket, str: String?, list: List<*>) {
        // Non-BouncyCastle sockets are left unconfigured without error.
        if (isSupportedSocket(sslSocket)) {
            val sslSocket = sslSocket as BCSSLSocket
            val parameters: BCSSLParameters = sslSocket.getParameters()
            val alpnProtocolNames = ProtocolCollections.alpnProtocolNames(list)
                .toTypedArray<String>()
            parameters.applicationProtocols = alpnProtocolNames
            // The edited protocol list only takes effect once the parameters are passed back here.
            sslSocket.setParameters(parameters)
        }
    }

    companion object {
        @JvmField
        val factory = SocketAdapterFactory(0)
    }
}
