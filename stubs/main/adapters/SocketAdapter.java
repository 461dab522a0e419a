// Stand-in for okhttp3.internal.platform.android.SocketAdapter under the name the code uses (configureTlsSocket = configureTlsExtensions).
package adapters;

import java.util.List;

import javax.net.ssl.SSLSocket;

public interface SocketAdapter {
    boolean isSupported();

    boolean matchesSocket(SSLSocket sslSocket);

    void configureTlsSocket(SSLSocket sslSocket, String hostname, List protocols);

    String getSelectedProtocol(SSLSocket sslSocket);
}
