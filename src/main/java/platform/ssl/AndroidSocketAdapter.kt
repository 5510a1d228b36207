/*
 * Lets OkHttp set up TLS on sockets that the platform SSLSockets API accepts. Before the handshake
 * it turns on session tickets and sets the ALPN protocol names, and afterwards it reads the
 * negotiated protocol. Support is computed once in the companion.
 */
package platform.ssl

import android.net.ssl.SSLSockets
import android.os.Build
import okhttp3.Protocol
import okhttp3.internal.platform.Platform
import okhttp3.internal.platform.android.SocketAdapter
import java.io.IOException
import javax.net.ssl.SSLSocket

/**
 * Adapter for the platform SSLSockets API, supported on Android 10 (API 29) and later.
 */
class AndroidSocketAdapter : SocketAdapter {
    override fun matchesSocket(sslSocket: SSLSocket): Boolean {
        return SSLSockets.isSupportedSocket(sslSocket)
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        return try {
            val selectedProtocol = sslSocket.applicationProtocol
            // Both null and an empty string mean no protocol was negotiated, and both are reported
            // as null.
            if (selectedProtocol == null || selectedProtocol == "") null else selectedProtocol
        } catch (e: UnsupportedOperationException) {
            // A socket that cannot answer the query reports no protocol instead of failing.
            null
        }
    }

    override fun isSupported(): Boolean = Companion.isSupported

    override fun configureTlsExtensions(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        try {
            SSLSockets.setUseSessionTickets(sslSocket, true)
            // getSSLParameters returns a copy, so the parameters are read, changed and set back.
            val sslParameters = sslSocket.getSSLParameters()
            val alpnProtocolNames = Platform.alpnProtocolNames(protocols).toTypedArray<String>()
            sslParameters.setApplicationProtocols(alpnProtocolNames)
            sslSocket.setSSLParameters(sslParameters)
        } catch (e: IllegalArgumentException) {
            // A rejected argument is rethrown as IOException, so connection code handles it like
            // other I/O failures.
            throw IOException("Android internal error", e)
        }
    }

    companion object {
        /**
         * Evaluated once when the class loads. It requires running on Android at SDK 29 or newer.
         */
        @JvmField
        val isSupported = Platform.isAndroid && Build.VERSION.SDK_INT >= 29
    }
}
