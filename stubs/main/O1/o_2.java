// Stand-in for datatransport's TransportFactory: transports to one destination.
package O1;

import java.util.function.Function;

public class o_2 {
    final q_2 runtime;
    final Object destination;

    o_2(q_2 runtime, Object destination) {
        this.runtime = runtime;
        this.destination = destination;
    }

    /** getTransport(name, encoding, transformer) */
    @SuppressWarnings("unchecked")
    public p_2 a(String name, L1.c_2 encoding, Object transformer) {
        return new p_2(runtime, name, encoding, (Function<Object, byte[]>) transformer);
    }
}
