/*
 * Cleans a peer certificate chain for OkHttp by handing it to the platform
 * X509TrustManagerExtensions, which returns the verified chain for the hostname. Equality and
 * hashing depend only on the identity of trustManager, so two cleaners built on the same trust
 * manager compare equal.
 */
package platform.ssl

import android.net.http.X509TrustManagerExtensions
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager
import java.security.cert.Certificate
import okhttp3.internal.tls.CertificateChainCleaner

/**
 * A chain cleaner that uses [X509TrustManagerExtensions.checkServerTrusted].
 */
class AndroidCertificateChainCleaner(
    val trustManager: X509TrustManager,
    val trustManagerExtensions: X509TrustManagerExtensions,
) : CertificateChainCleaner() {

    override fun clean(chain: List<Certificate>, hostname: String): List<Certificate> {
        // Every entry must be an X509Certificate, or the cast throws.
        val serverCerts = chain.map { it as X509Certificate }.toTypedArray()
        try {
            // "RSA" is passed as the auth type for every chain.
            return trustManagerExtensions.checkServerTrusted(serverCerts, "RSA", hostname)
        } catch (ce: CertificateException) {
            // Verification failures are rethrown as SSLPeerUnverifiedException, with the original
            // exception kept as the cause.
            throw SSLPeerUnverifiedException(ce.message).apply { initCause(ce) }
        }
    }

    override fun equals(other: Any?): Boolean {
        return other is AndroidCertificateChainCleaner &&
                (other as AndroidCertificateChainCleaner).trustManager === trustManager
    }

    override fun hashCode(): Int {
        // Consistent with equals, which compares the same trust manager by reference.
        return System.identityHashCode(trustManager)
    }
}
