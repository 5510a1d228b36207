/*
 * Indexes CA certificates by subject name so that the CA which signed a given certificate can be
 * found. The constructor groups the certificates into insertion-ordered sets keyed by subject
 * principal. Lookup takes the set stored under a certificate's issuer name and returns the first
 * member whose public key verifies that certificate's signature. Equality and hash code depend
 * only on this map.
 */
package app.cert;

import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

import app.util.view.ViewUtils;

public final class TrustRootIndex implements okhttp3.internal.tls.TrustRootIndex {

    /**
     * Maps each subject X500Principal to a LinkedHashSet of the CA certificates with that subject;
     * equal certificates passed twice end up as one set entry.
     */
    public final LinkedHashMap certsByIssuer;

    public TrustRootIndex(X509Certificate... caCerts) {
        ViewUtils.checkParameterNotNull(caCerts, "caCerts");
        LinkedHashMap map = new LinkedHashMap<>();
        for (X509Certificate caCert : caCerts) {
            X500Principal principal = caCert.getSubjectX500Principal();
            ViewUtils.checkNotNullWithSuffix(principal, "caCert.subjectX500Principal");
            // CAs that share a subject name land in one set, so lookup has to try each key in it
            // rather than trust the name alone.
            Object value = map.get(principal);
            Set set;
            if (value == null) {
                value = new LinkedHashSet();
                map.put(principal, value);
            }
            set = (Set) value;
            set.add(caCert);
        }
        certsByIssuer = map;
    }

    // Returns the CA certificate whose public key verifies the given certificate's signature, or null.
    @Override
    public final X509Certificate findByIssuerAndSignature(X509Certificate certificate) {
        X500Principal principal = certificate.getIssuerX500Principal();
        Set set = (Set) certsByIssuer.get(principal);
        // No CA with a matching subject name means there is nothing to try.
        if (set == null) {
            return null;
        }
        X509Certificate candidate = null;
        Iterable<X509Certificate> certs = (Iterable) set;
        for (Object element : certs) {
            X509Certificate it = (X509Certificate) element;
            boolean result;
            // Any exception from verify, such as a wrong key or an unsupported signature
            // algorithm, just moves on to the next candidate instead of propagating.
            try {
                certificate.verify(it.getPublicKey());
                result = true;
            } catch (Exception exception) {
                result = false;
            }
            if (result) {
                candidate = (X509Certificate) element;
                break;
            }
        }
        return candidate;
    }

    @Override
    public final boolean equals(Object other) {
        return other == this || other instanceof TrustRootIndex && ViewUtils.equalsNullSafe(
            ((TrustRootIndex) other).certsByIssuer,
            certsByIssuer
        );
    }

    @Override
    public final int hashCode() {
        return certsByIssuer.hashCode();
    }
}
