// Stand-in for datatransport's TransportRuntime: initialised with the app, hands out transport factories.
// There is no log backend here, so sent events go to the Android log.
package O1;

import android.content.Context;

public class q_2 {
    private static q_2 instance;

    public final Context context;

    private q_2(Context context) {
        this.context = context.getApplicationContext();
    }

    /** initialize */
    public static synchronized void b(Context context) {
        if (instance == null) instance = new q_2(context);
    }

    /** getInstance */
    public static synchronized q_2 a() {
        if (instance == null) throw new IllegalStateException("Not initialized!");
        return instance;
    }

    /** newFactory for a destination */
    public o_2 c(Object destination) {
        return new o_2(this, destination);
    }

    void send(String name, L1.c_2 encoding, byte[] bytes, L1.d_2 priority) {
        android.util.Log.d("TransportRuntime", name + " " + encoding.name + " " + priority + ": " + bytes.length + " bytes");
    }
}
