// Stand-in for androidx.core.os.HandlerCompat (core, an AAR not served here).
package androidx.core.os;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

public final class HandlerCompat {
    private HandlerCompat() {}

    /** A handler whose messages are not held back by sync barriers (API 28+), else a plain one. */
    public static Handler createAsync(Looper looper) {
        return Build.VERSION.SDK_INT >= 28 ? Handler.createAsync(looper) : new Handler(looper);
    }
}
