// Stand-in for datatransport's Transport: sends events through the runtime.
package O1;

import java.util.function.Function;

public class p_2 {
    private final q_2 runtime;
    private final String name;
    private final L1.c_2 encoding;
    private final Function<Object, byte[]> transformer;

    p_2(q_2 runtime, String name, L1.c_2 encoding, Function<Object, byte[]> transformer) {
        this.runtime = runtime;
        this.name = name;
        this.encoding = encoding;
        this.transformer = transformer;
    }

    /** send */
    public void a(L1.a_2 event) {
        // The real Transport queues events for upload; this only logs.
        runtime.send(name, encoding, transformer.apply(event.payload), event.priority);
    }
}
