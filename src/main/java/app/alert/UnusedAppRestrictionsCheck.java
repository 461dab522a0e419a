/*
 * Runs a one-shot status check as a coroutine body. f makes a fresh instance through i and runs l,
 * which fills a Q0.h_2 with an int code chosen by three things: the outcome of two checks, the
 * target SDK, and the device SDK. It then waits on get for that code. On every path except API 29
 * and below, the code is set before get is called. On those older devices the code is instead
 * filled later through a backport service connection bound here.
 */
package app.alert;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * Suspend lambda that determines the app's unused-app-restrictions status
 * and waits up to three seconds for the result.
 */
public final class UnusedAppRestrictionsCheck extends M3.j_2 implements T3.e_2 {

    /** The context captured from the enclosing call. */
    public final Context context;

    public UnusedAppRestrictionsCheck(Context context, K3.d_2 completion) {
        super(2, completion);
        this.context = context;
    }

    @Override
    public final Object f(Object arg1, Object arg2) {
        d4.w_2 scope = (d4.w_2) arg1;
        // The scope is passed to i but not kept; only context carries over into the new instance.
        return ((UnusedAppRestrictionsCheck) i((K3.d_2) arg2, scope)).l(G3.p_2.a);
    }

    @Override
    public final K3.d_2 i(K3.d_2 completion, Object arg) {
        return new UnusedAppRestrictionsCheck(this.context, completion);
    }

    @Override
    public final Object l(Object arg1) {
        u2.z3.c(arg1);

        Q0.h_2 result = new Q0.h_2();
        Context context = this.context;

        if (!app.alert2.L4.a(context)) {
            result.i(0);
            Log.e("PackageManagerCompat", "User is in locked direct boot mode");
        } else if (!U0.a_2.a(context.getPackageManager())) {
            result.i(1);
        } else {
            int targetSdk = context.getApplicationInfo().targetSdkVersion;

            // Example: an app targeting 29 logs and yields 0 on any device, before the device SDK
            // is consulted.
            if (targetSdk < 30) {
                result.i(0);
                Log.e("PackageManagerCompat", "Target SDK version below API 30");
            } else {
                int sdk = Build.VERSION.SDK_INT;

                if (sdk >= 31) {
                    if (U0.b_2.a(context)) {
                        // On API 31 and above with U0.b_2.a true, the code depends on the app:
                        // targetSdk 31 or higher gives 5, exactly 30 gives 4. A false check gives
                        // 2, as it does on API 30.
                        result.i(targetSdk >= 31 ? 5 : 4);
                    } else {
                        result.i(2);
                    }
                } else if (sdk == 30) {
                    result.i(U0.b_2.a(context) ? 4 : 2);
                } else {
                    // API 29 or below: bind to the backport service.
                    U0.d_2 conn = new U0.d_2(context);

                    // The listener and a new single-thread executor are registered, and conn.a is
                    // set, all before bindService, so the connection already holds the result
                    // object when it reports back. A new executor is created on each run.
                    result.a(new C.v_2(conn, 5), Executors.newSingleThreadExecutor());

                    if (conn.c) {
                        throw new IllegalStateException("Each UnusedAppRestrictionsBackportServiceConnection can only be bound once.");
                    }

                    conn.c = true;
                    conn.a = result;

                    context.bindService(new Intent("android.support.unusedapprestrictions.action.CustomUnusedAppRestrictionsBackportService")
                            .setPackage(U0.a_2.d(context.getPackageManager())), conn, 1);
                }
            }
        }

        // The same three-second bound covers every path. Only the service-binding branch can reach
        // this line without the code already set.
        return result.get(3L, TimeUnit.SECONDS);
    }
}
