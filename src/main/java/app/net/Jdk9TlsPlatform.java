/*
 * JDK 9+ TLS platform that sets ALPN protocols through SSLParameters and reads the negotiated
 * protocol back from the socket. A static flag records whether the running JVM offers the ALPN
 * API, judged by the specification version or, when that is not a plain number, by probing for the
 * accessor.
 */
package app.net;

import collections.CollectionSizes;

import text.StringMatch;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

import http.Protocol;

public final class Jdk9TlsPlatform extends TlsPlatform {
    public static final boolean supportsApplicationProtocols;

    static {
        String key = "java.specification.version";
        String value = System.getProperty(key);
        Integer num;
        if (value != null) {
            // Example: "17" parses to 17 and sets the flag; "1.8" is not an integer, so the method
            // probe below decides.
            num = StringMatch.toIntOrNull(value);
        } else {
            num = null;
        }
        boolean supported = false;
        if (num != null) {
            if (num.intValue() >= 9) {
                supported = true;
            }
        } else {
            // No parsable version: probe for the ALPN accessor instead.
            try {
                SSLSocket.class.getMethod("getApplicationProtocol");
                supported = true;
            } catch (NoSuchMethodException e) {
            }
        }

        supportsApplicationProtocols = supported;
    }

    @Override
    public void configureTlsSocket(SSLSocket socket, String hostname, List protocols) {
        SSLParameters sslParameters = socket.getSSLParameters();

        ArrayList alpnProtocols = new ArrayList();
        for (Object p : protocols) {
            Protocol protocol = (Protocol) p;
            // HTTP/1.0 is never advertised; the remaining protocols keep their order, which sets
            // ALPN preference.
            if (protocol != Protocol.HTTP_1_0) {
                alpnProtocols.add(p);
            }
        }

        ArrayList alpnNames = new ArrayList(CollectionSizes.capacityOf(alpnProtocols));
        Iterator iterator = alpnProtocols.iterator();
        while (iterator.hasNext()) {
            Protocol protocol = (Protocol) iterator.next();
            alpnNames.add(protocol.protocolName);
        }

        sslParameters.setApplicationProtocols((String[]) alpnNames.toArray(new String[0]));
        // The edited parameters only take effect once written back to the socket.
        socket.setSSLParameters(sslParameters);
    }

    @Override
    public String getSelectedProtocol(SSLSocket socket) {
        try {
            String applicationProtocol = socket.getApplicationProtocol();
            // An empty string means no protocol was negotiated, reported as null just like an
            // unset value.
            if (applicationProtocol == null ? true : applicationProtocol.equals("")) {
                return null;
            }
            return applicationProtocol;
        } catch (UnsupportedOperationException e) {
            return null;
        }
    }

    public Jdk9TlsPlatform() {
        super(0);
    }
}
