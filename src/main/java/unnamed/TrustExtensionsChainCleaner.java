/*
 * Cleans a server certificate chain by passing it to the platform's X509TrustManagerExtensions,
 * which validates it for the given host and returns the chain it built. Any CertificateException
 * is turned into an SSLPeerUnverifiedException that keeps the original as its cause. Two cleaners
 * are equal only when they wrap the very same trust manager instance.
 */
package unnamed;

import android.net.http.X509TrustManagerExtensions;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

public final class TrustExtensionsChainCleaner extends ChainCleanerBase {
    public final X509TrustManager trustManager;
    public final X509TrustManagerExtensions trustManagerExtensions;

    public TrustExtensionsChainCleaner(X509TrustManager x509TrustManager, X509TrustManagerExtensions x509TrustManagerExtensions) {
        // A null trust manager fails at construction with a NullPointerException rather than later
        // in equals or hashCode.
        x509TrustManager.getClass();
        this.trustManager = x509TrustManager;
        this.trustManagerExtensions = x509TrustManagerExtensions;
    }

    @Override
    public final List checkServerTrusted(String str, List list) {
        list.getClass();
        str.getClass();
        // The platform check takes an array, so the list is copied into an X509Certificate array
        // of matching length.
        Object[] array = list.toArray(new X509Certificate[0]);
        try {
            Object checkServerTrusted = this.trustManagerExtensions.checkServerTrusted((X509Certificate[]) array, "RSA", str);
            checkServerTrusted.getClass();
            return (List) checkServerTrusted;
        } catch (CertificateException e) {
            SSLPeerUnverifiedException sSLPeerUnverifiedException = new SSLPeerUnverifiedException(e.getMessage());
            sSLPeerUnverifiedException.initCause(e);
            // sneakyThrow lets the checked SSLPeerUnverifiedException escape a method that
            // declares no checked exceptions.
            throw sneakyThrow(sSLPeerUnverifiedException);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity comparison on the trust manager, paired with identityHashCode below, keeps
        // equals and hashCode consistent.
        return (obj instanceof TrustExtensionsChainCleaner) && ((TrustExtensionsChainCleaner) obj).trustManager == this.trustManager;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this.trustManager);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
