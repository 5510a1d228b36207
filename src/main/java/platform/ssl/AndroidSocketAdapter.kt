package platform.ssl

import android.net.ssl.SSLSockets
import compat.SslSocketCompat
import platform.ProtocolCollections
import platform.ProtocolSupport
import java.io.IOException
import javax.net.ssl.SSLSocket

/**
 * Adapter for the platform SSLSockets API. Support is reported through the shared
 * ProtocolSupport(3, 0) instance.
 */
class AndroidSocketAdapter : SocketAdapter {
    override fun isSupportedSocket(sslSocket: SSLSocket): Boolean {
        return SSLSockets.isSupportedSocket(sslSocket)
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        return try {
            val selectedProtocol = sslSocket.applicationProtocol
            // Null and an empty string both mean no ALPN protocol was negotiated, so callers only
            // ever see null for that case.
            if (selectedProtocol == null || selectedProtocol == "") null else selectedProtocol
        } catch (e: UnsupportedOperationException) {
            // A socket that cannot report an application protocol is treated as having none
            // selected.
            null
        }
    }

    override fun isSupported(): Boolean = support.isSupported()

    override fun configureTlsProtocols(sslSocket: SSLSocket, str: String?, list: List<*>) {
        try {
            SslSocketCompat.configure(sslSocket)
            val sslParameters = sslSocket.getSSLParameters()
            val alpnProtocolNames = ProtocolCollections.alpnProtocolNames(list).toTypedArray<String>()
            sslParameters.setApplicationProtocols(alpnProtocolNames)
            sslSocket.setSSLParameters(sslParameters)
        } catch (e: IllegalArgumentException) {
            // Rejected parameters are rethrown as IOException so they fail like any other
            // connection error.
            throw IOException("Android internal error", e)
        }
    }

    companion object {
        @JvmField
        val support = ProtocolSupport(3, 0)
    }
}
