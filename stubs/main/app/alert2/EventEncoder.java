// Stand-in for Firebase encoders' JSON data encoder and its builder: encoders by value type, written as JSON.
package app.alert2;

import org.json.JSONObject;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import M2.d_2;

public class EventEncoder {
    public final Map<Class<?>, d_2> objectEncoders;
    public final Map<Class<?>, d_2> valueEncoders;
    public d_2 fallbackEncoder;

    /** An empty builder. */
    public EventEncoder() {
        this(new HashMap<>(), new HashMap<>(), null);
    }

    public EventEncoder(Map objectEncoders, Map valueEncoders, d_2 fallbackEncoder) {
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    /** The value written by the encoder registered for its type, as UTF-8 JSON. */
    public byte[] encode(Object value) throws UnsupportedEncodingException {
        d_2 encoder = objectEncoders.get(value.getClass());
        if (encoder == null) encoder = valueEncoders.get(value.getClass());
        if (encoder == null) encoder = fallbackEncoder;
        if (encoder == null) throw new IllegalArgumentException("no encoder for " + value.getClass().getName());
        JSONObject out = new JSONObject();
        try {
            encoder.a(value, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toString().getBytes("UTF-8");
    }
}
