// Stand-in for okhttp3.internal.tls.BasicCertificateChainCleaner under the name the code uses: the code's chain cleaner
// type is app.alert2.ResultWrapper (transformList = clean), so it extends that and hands on to the real one.
package certs;

import java.util.List;

public final class BasicCertificateChainCleaner extends app.alert2.ResultWrapper {
    private final okhttp3.internal.tls.BasicCertificateChainCleaner cleaner;

    public BasicCertificateChainCleaner(okhttp3.internal.tls.TrustRootIndex trustRootIndex) {
        this.cleaner = new okhttp3.internal.tls.BasicCertificateChainCleaner(trustRootIndex);
    }

    /** clean(chain, hostname) */
    @Override
    public List transformList(String hostname, List chain) {
        try {
            return cleaner.clean(chain, hostname);
        } catch (javax.net.ssl.SSLPeerUnverifiedException unverified) {
            return BasicCertificateChainCleaner.<RuntimeException>sneakyThrow(unverified);
        }
    }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> List sneakyThrow(Throwable exception) throws T {
        throw (T) exception;
    }
}
