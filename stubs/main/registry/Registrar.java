// Stand-in for datatransport's TransportRuntime under the code's name: holds the O1.q_2 instance.
package registry;

import android.content.Context;

import O1.o_2;
import O1.q_2;

public final class Registrar {
    private final q_2 runtime;

    private Registrar(q_2 runtime) {
        this.runtime = runtime;
    }

    public static void initialize(Context context) {
        q_2.b(context);
    }

    public static Registrar getInstance() {
        return new Registrar(q_2.a());
    }

    public o_2 createFactory(Object destination) {
        return runtime.c(destination);
    }
}
