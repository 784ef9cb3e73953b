/*
 * Abstract step that turns a peer's certificate chain into a cleaned chain for a hostname,
 * throwing SSLPeerUnverifiedException when it fails. One factory asks SecurityPlatform for a
 * cleaner built from a trust manager. The other wraps a TrustRootChainCleaner around an index of
 * the given trusted certificates.
 */
package unnamed;

import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

public abstract class CertificateChainCleaner {
    public CertificateChainCleaner() {
    }

    public static CertificateChainCleaner get(X509TrustManager trustManager) {
        return SecurityPlatform.get().buildCertificateChainCleaner(trustManager);
    }

    public static CertificateChainCleaner get(X509Certificate... trustedCertificates) {
        return new TrustRootChainCleaner(new TrustedCertificateIndex(trustedCertificates));
    }

    public abstract List<Certificate> clean(List<Certificate> chain, String hostname) throws SSLPeerUnverifiedException;
}
