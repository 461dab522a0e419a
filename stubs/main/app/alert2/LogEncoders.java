// Stand-in for ML Kit's logging encoder configuration and payload transformers.
package app.alert2;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.function.Function;

public final class LogEncoders {
    public static final LogEncoders ENCODER_CONFIG = new LogEncoders();
    /** Event payload to bytes (payloads are already encoded bytes). */
    public static final Function<Object, byte[]> JSON_TRANSFORMER =
            v -> v instanceof byte[] ? (byte[]) v : String.valueOf(v).getBytes(StandardCharsets.UTF_8);
    public static final Function<Object, byte[]> PROTO_TRANSFORMER = JSON_TRANSFORMER;

    private LogEncoders() {}

    /** Loads the configuration (its static state). */
    public static void ensureReady() {
    }

    /** Registers the encoder of the log event: its details' flags. */
    public void configure(EventEncoder builder) {
        builder.objectEncoders.put(EncodableLogEvent.class, (value, context) -> {
            Object details = ((EncodableLogEvent) value).data.h;
            try {
                JSONObject o = (JSONObject) context;
                if (details instanceof EventDetails) {
                    o.put("enabled", ((EventDetails) details).enabled);
                    o.put("enabledOverride", ((EventDetails) details).enabledOverride);
                }
            } catch (JSONException e) {
                throw new java.io.IOException(e);
            }
        });
    }
}
