// Stand-in for okhttp3.internal.platform.android.DeferredSocketAdapter under the name the code uses: holds a real socket adapter and hands every call on to it.
package adapters;

import java.util.List;

import javax.net.ssl.SSLSocket;

import http.Protocol;

public class ReflectionSocketAdapter implements SocketAdapter {
    private final okhttp3.internal.platform.android.SocketAdapter adapter;

    public ReflectionSocketAdapter(okhttp3.internal.platform.android.DeferredSocketAdapter.Factory factory) {
        this(new okhttp3.internal.platform.android.DeferredSocketAdapter(factory));
    }

    protected ReflectionSocketAdapter(okhttp3.internal.platform.android.SocketAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean isSupported() {
        return adapter.isSupported();
    }

    @Override
    public boolean matchesSocket(SSLSocket sslSocket) {
        return adapter.matchesSocket(sslSocket);
    }

    @Override
    public void configureTlsSocket(SSLSocket sslSocket, String hostname, List protocols) {
        adapter.configureTlsExtensions(sslSocket, hostname, Protocol.toOkHttp(protocols));
    }

    @Override
    public String getSelectedProtocol(SSLSocket sslSocket) {
        return adapter.getSelectedProtocol(sslSocket);
    }
}
