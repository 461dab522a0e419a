/*
 * Encodes each action event it receives and sends the bytes at VERY_LOW priority. The constructor
 * initialises O1.q_2 with the context and keeps an I2.p_2 wrapping EncodingTransportProvider kind
 * 1, the proto variant, over the factory for M1.a_2.e. onEvent forces enabled and enabledOverride
 * to false on the event's details builder and stores the resulting EventDetails in the event data.
 * It then encodes that data through LogEncoders and hands the bytes to the transport.
 */
package app.alert2;

import android.content.Context;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;

public final class TransportLogger implements ActionCallback {
    public final TransportConfig config;
    public final I2.p_2 transportFactory;

    public TransportLogger(Context context, TransportConfig transportConfig) {
        this.config = transportConfig;
        M1.a_2 destination = M1.a_2.e;
        O1.q_2.b(context);
        O1.o_2 transportFactoryC = O1.q_2.a().c(destination);
        if (M1.a_2.d.contains(new L1.c_2("json"))) {
            new I2.p_2(new EncodingTransportProvider(transportFactoryC, 0));
        }
        this.transportFactory = new I2.p_2(new EncodingTransportProvider(transportFactoryC, 1));
    }

    @Override
    public final void onEvent(events.ActionEvent event) {
        G1.c_2 logEvent = (G1.c_2) event;
        O1.p_2 transport = (O1.p_2) this.transportFactory.get();
        ((EventDetailsBuilder) logEvent.h).enabled = false;
        EventDetailsBuilder builder = (EventDetailsBuilder) logEvent.h;
        builder.enabledOverride = Boolean.FALSE;
        EventDetails details = new EventDetails(builder);
        G1.m_2 eventData = (G1.m_2) logEvent.g;
        eventData.h = details;
        byte[] bArr;
        try {
            // The configured builder's object and value encoder maps are copied into new HashMaps
            // for the encoder that runs, and an UnsupportedEncodingException is rethrown unchecked
            // as UnsupportedOperationException.
            LogEncoders.ensureReady();
            LogEncoders encoderConfig = LogEncoders.ENCODER_CONFIG;
            EncodableLogEvent encodable = new EncodableLogEvent(eventData);
            EventEncoder encoderBuilder = new EventEncoder();
            encoderConfig.configure(encoderBuilder);
            bArr = new EventEncoder(new HashMap(encoderBuilder.objectEncoders), new HashMap(encoderBuilder.valueEncoders), encoderBuilder.fallbackEncoder).encode(encodable);
        } catch (UnsupportedEncodingException e) {
            throw new UnsupportedOperationException("Failed to covert logging to UTF-8 byte array", e);
        }
        transport.a(new L1.a_2(bArr, L1.d_2.VERY_LOW, null));
    }
}
