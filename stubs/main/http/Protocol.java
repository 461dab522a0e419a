// Stand-in for okhttp3.Protocol (an enum) under the name the code uses: one value per real protocol, with its name as a field.
package http;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike okhttp3.Protocol, an enum, this is a plain class with no values(), valueOf() or
 * ordinal(); each constant wraps the matching okhttp3.Protocol.
 */
public final class Protocol {
    public static final Protocol HTTP_1_0 = new Protocol(okhttp3.Protocol.HTTP_1_0);
    public static final Protocol HTTP_1_1 = new Protocol(okhttp3.Protocol.HTTP_1_1);
    public static final Protocol SPDY_3 = new Protocol(okhttp3.Protocol.SPDY_3);
    public static final Protocol HTTP_2 = new Protocol(okhttp3.Protocol.HTTP_2);
    public static final Protocol H2_PRIOR_KNOWLEDGE = new Protocol(okhttp3.Protocol.H2_PRIOR_KNOWLEDGE);
    public static final Protocol QUIC = new Protocol(okhttp3.Protocol.QUIC);

    public final okhttp3.Protocol protocol;
    public final String protocolName;

    private Protocol(okhttp3.Protocol protocol) {
        this.protocol = protocol;
        this.protocolName = protocol.toString();
    }

    public static Protocol of(okhttp3.Protocol protocol) {
        for (Protocol value : new Protocol[] {HTTP_1_0, HTTP_1_1, SPDY_3, HTTP_2, H2_PRIOR_KNOWLEDGE, QUIC}) {
            if (value.protocol == protocol) return value;
        }
        throw new IllegalArgumentException(String.valueOf(protocol));
    }

    /** The real protocols of a list of either kind. */
    public static List<okhttp3.Protocol> toOkHttp(List protocols) {
        List<okhttp3.Protocol> result = new ArrayList<>();
        for (Object protocol : protocols) {
            result.add(protocol instanceof Protocol ? ((Protocol) protocol).protocol : (okhttp3.Protocol) protocol);
        }
        return result;
    }

    @Override
    public String toString() {
        return protocolName;
    }
}
