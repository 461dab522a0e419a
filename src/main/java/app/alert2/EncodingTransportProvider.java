/*
 * Supplies a "FIREBASE_ML_SDK" transport on each get() call: kind 0 asks the factory for JSON
 * encoding with LogEncoders.JSON_TRANSFORMER, and any other kind uses proto encoding with
 * LogEncoders.PROTO_TRANSFORMER.
 */
package app.alert2;

public final class EncodingTransportProvider implements T2.a_2 {
    public final int kind;
    public final O1.o_2 transport;

    public EncodingTransportProvider(O1.o_2 transportFactory, int i) {
        this.kind = i;
        this.transport = transportFactory;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return this.transport.a("FIREBASE_ML_SDK", new L1.c_2("json"), LogEncoders.JSON_TRANSFORMER);
            default:
                return this.transport.a("FIREBASE_ML_SDK", new L1.c_2("proto"), LogEncoders.PROTO_TRANSFORMER);
        }
    }
}
