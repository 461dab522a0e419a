/*
 * Android implementation of the TLS platform hooks. At construction it gathers candidate socket
 * adapters in priority order, the built-in Android one on API 29 and later followed by three
 * reflection-based ones, and keeps only those that report support. Socket configuration and
 * protocol lookup each hand the socket to the first kept adapter that matches it, and do nothing
 * or return null when none does. Certificate chain cleaning prefers the platform's trust manager
 * extensions and falls back to a basic cleaner, while cleartext checks defer to the system network
 * security policy.
 */
package app.net;

import android.net.http.X509TrustManagerExtensions;
import android.os.Build;
import android.security.NetworkSecurityPolicy;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

import adapters.AndroidCertificateChainCleaner;
import adapters.AndroidSocketAdapter;
import adapters.DefaultProviderAdapters;
import adapters.FallbackProviderAdapters;
import adapters.LastProviderAdapters;
import adapters.ReflectionSocketAdapter;
import adapters.SocketAdapter;
import app.alert2.ResultWrapper;
import certs.BasicCertificateChainCleaner;
import collections.ArrayFilters;
import platform.PlatformInfo;

public final class AndroidTlsPlatform extends TlsPlatform {
    /**
     * True only on Android API level 29 or newer, the same condition the constructor uses to
     * include the Android socket adapter.
     */
    public static final boolean useAndroidSocketApi = PlatformInfo.isAndroid() && Build.VERSION.SDK_INT >= 29;
    public final ArrayList supportedProviders;

    public AndroidTlsPlatform() {
        super(0);
        SocketAdapter[] elements = {PlatformInfo.isAndroid() && Build.VERSION.SDK_INT >= 29 ? new AndroidSocketAdapter() : null, new ReflectionSocketAdapter(DefaultProviderAdapters.factory), new ReflectionSocketAdapter(FallbackProviderAdapters.factory), new ReflectionSocketAdapter(LastProviderAdapters.factory)};
        // Drops the null slot left on older devices, so the list never holds null.
        ArrayList socketAdapters = ArrayFilters.filterNotNull(elements);
        ArrayList supportedProviders = new ArrayList();
        for (Object socketAdapterObj : socketAdapters) {
            // Adapters that cannot work on this device are filtered out once here, so later
            // lookups only scan usable ones.
            if (((SocketAdapter) socketAdapterObj).isSupported()) {
                supportedProviders.add(socketAdapterObj);
            }
        }
        this.supportedProviders = supportedProviders;
    }

    @Override
    public ResultWrapper createCertificateChainCleaner(X509TrustManager trustManager) {
        X509TrustManagerExtensions trustManagerExtensions;
        AndroidCertificateChainCleaner androidCertificateChainCleaner;
        try {
            trustManagerExtensions = new X509TrustManagerExtensions(trustManager);
        } catch (IllegalArgumentException unused) {
            trustManagerExtensions = null;
        }
        if (trustManagerExtensions != null) {
            androidCertificateChainCleaner = new AndroidCertificateChainCleaner(trustManager, trustManagerExtensions);
        } else {
            androidCertificateChainCleaner = null;
        }
        if (androidCertificateChainCleaner != null) {
            return androidCertificateChainCleaner;
        }

        return new BasicCertificateChainCleaner(buildTrustRootIndex(trustManager));
    }

    @Override
    public void configureTlsSocket(SSLSocket sslSocket, String hostname, List protocols) {
        Object adapter;
        Iterator it = this.supportedProviders.iterator();
        while (true) {
            if (!it.hasNext()) {
                adapter = null;
                break;
            }
            Object socketAdapter = it.next();
            // List order is priority: when several adapters match, the earliest one configures the
            // socket.
            if (((SocketAdapter) socketAdapter).matchesSocket(sslSocket)) {
                adapter = socketAdapter;
                break;
            }
        }
        SocketAdapter adapterObj = (SocketAdapter) adapter;
        if (adapterObj != null) {
            adapterObj.configureTlsSocket(sslSocket, hostname, protocols);
        }
    }

    @Override
    public String getSelectedProtocol(SSLSocket sslSocket) {
        Object adapter;
        Iterator it = this.supportedProviders.iterator();
        while (true) {
            if (!it.hasNext()) {
                adapter = null;
                break;
            }
            Object socketAdapter = it.next();
            if (((SocketAdapter) socketAdapter).matchesSocket(sslSocket)) {
                adapter = socketAdapter;
                break;
            }
        }
        SocketAdapter adapterObj = (SocketAdapter) adapter;
        if (adapterObj != null) {
            return adapterObj.getSelectedProtocol(sslSocket);
        }
        // No matching adapter means no negotiated protocol is reported.
        return null;
    }

    @Override
    public boolean isCleartextTrafficPermitted(String hostname) {
        // Answered per hostname from the app's network security configuration.
        boolean cleartextTrafficPermitted = NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname);
        return cleartextTrafficPermitted;
    }
}
