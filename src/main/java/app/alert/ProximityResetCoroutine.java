/*
 * A suspend block that, each time it runs, consumes the static ProchesRequest.pending flag and, if
 * the flag was set, points the captured target state at SettingsTarget.PROCHES. f binds a fresh
 * copy to the continuation through i and runs its body l directly with the unit value.
 */
package app.alert;

import app.alert2.ProchesRequest;
import app.alert2.ResultWrapper;

public final class ProximityResetCoroutine extends M3.j_2 implements T3.e_2 {
    public final G.b0_2 $target;

    public ProximityResetCoroutine(G.b0_2 target, K3.d_2 continuation) {
        super(2, continuation);
        this.$target = target;
    }

    @Override
    public final Object f(Object scopeArg, Object continuationArg) {
        d4.w_2 scope = (d4.w_2) scopeArg;
        ProximityResetCoroutine coroutine = (ProximityResetCoroutine) i((K3.d_2) continuationArg, scope);
        G3.p_2 unit = G3.p_2.a;
        coroutine.l(unit);
        return unit;
    }

    @Override
    public final K3.d_2 i(K3.d_2 continuation, Object value) {
        return new ProximityResetCoroutine(this.$target, continuation);
    }

    @Override
    public final Object l(Object result) {
        ResultWrapper.throwOnFailure(result);
        // consume a pending request to show the PROCHES target
        boolean pending = ProchesRequest.pending;
        // The flag is cleared before the target is set, so a second run reads false and leaves the
        // target alone.
        ProchesRequest.pending = false;
        if (pending) {
            this.$target.setValue(SettingsTarget.PROCHES);
        }
        return G3.p_2.a;
    }
}
