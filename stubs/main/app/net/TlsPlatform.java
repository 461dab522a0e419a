// Stand-in for okhttp3.internal.platform.Platform under the name the code uses: extends it; configureTlsSocket is its configureTlsExtensions (with the code's http.Protocol values) and createCertificateChainCleaner feeds buildCertificateChainCleaner when it gives a real cleaner.
package app.net;

import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

import http.Protocol;

public abstract class TlsPlatform extends okhttp3.internal.platform.Platform {
    /** The code passes a kind, which selects nothing here. */
    public TlsPlatform(int kind) {
    }

    public void configureTlsSocket(SSLSocket sslSocket, String hostname, List protocols) {
        super.configureTlsExtensions(sslSocket, hostname, Protocol.toOkHttp(protocols));
    }

    @Override
    public void configureTlsExtensions(SSLSocket sslSocket, String hostname, List<okhttp3.Protocol> protocols) {
        List<Protocol> codeProtocols = new ArrayList<>();
        for (okhttp3.Protocol protocol : protocols) codeProtocols.add(Protocol.of(protocol));
        configureTlsSocket(sslSocket, hostname, codeProtocols);
    }

    public Object createCertificateChainCleaner(X509TrustManager trustManager) {
        return super.buildCertificateChainCleaner(trustManager);
    }

    @Override
    public okhttp3.internal.tls.CertificateChainCleaner buildCertificateChainCleaner(X509TrustManager trustManager) {
        Object cleaner = createCertificateChainCleaner(trustManager);
        return cleaner instanceof okhttp3.internal.tls.CertificateChainCleaner
                ? (okhttp3.internal.tls.CertificateChainCleaner) cleaner
                : super.buildCertificateChainCleaner(trustManager);
    }
}
