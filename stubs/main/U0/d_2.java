// Stand-in for androidx.core.content.UnusedAppRestrictionsBackportServiceConnection (core).
package U0;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

/**
 * The connection to a verifier's backport service (before API 30). c: bound once; a: the
 * future of the status. The backport service's protocol is not known here, so a connection
 * answers 0 (error); a binding that never connects leaves the caller to its timeout.
 */
public final class d_2 implements ServiceConnection {
    public Q0.h_2<Integer> a;
    public boolean c;
    private final Context context;

    public d_2(Context context) {
        this.context = context;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        Log.e("PackageManagerCompat", "Unable to query the unused app restrictions backport service " + name);
        if (a != null) a.i(0);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }

    /** Unbinds after the status is known. */
    public void disconnect() {
        if (c) {
            c = false;
            context.unbindService(this);
        }
    }
}
