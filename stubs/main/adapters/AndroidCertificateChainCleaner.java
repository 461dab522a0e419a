// Stand-in for okhttp3.internal.platform.android.AndroidCertificateChainCleaner under the name the code uses: the code's
// chain cleaner type is app.alert2.ResultWrapper (transformList = clean), so it extends that and hands on to the real one.
package adapters;

import java.util.List;

import javax.net.ssl.X509TrustManager;

public final class AndroidCertificateChainCleaner extends app.alert2.ResultWrapper {
    private final okhttp3.internal.platform.android.AndroidCertificateChainCleaner cleaner;

    public AndroidCertificateChainCleaner(X509TrustManager trustManager, android.net.http.X509TrustManagerExtensions extensions) {
        this.cleaner = new okhttp3.internal.platform.android.AndroidCertificateChainCleaner(trustManager, extensions);
    }

    /** clean(chain, hostname) */
    @Override
    public List transformList(String hostname, List chain) {
        try {
            return cleaner.clean(chain, hostname);
        } catch (javax.net.ssl.SSLPeerUnverifiedException unverified) {
            return AndroidCertificateChainCleaner.<RuntimeException>sneakyThrow(unverified);
        }
    }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> List sneakyThrow(Throwable exception) throws T {
        throw (T) exception;
    }
}
