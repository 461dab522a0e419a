/*
 * Switches screenState to SettingsTarget.NOTIFS from a coroutine body. f asks i for a fresh
 * instance bound to the given continuation, then runs l on it with the unit value. l returns
 * G3.p_2.a directly after the write, so the body finishes within that one call.
 */
package app.alert;

public final class NotificationsSetupCoroutine extends M3.j_2 implements T3.e_2 {
    public final G.b0_2 screenState;

    public NotificationsSetupCoroutine(G.b0_2 screenState, K3.d_2 continuation) {
        super(2, continuation);
        this.screenState = screenState;
    }

    @Override
    public final Object f(Object scopeArg, Object continuationArg) {
        d4.w_2 scope = (d4.w_2) scopeArg;
        NotificationsSetupCoroutine coroutine = (NotificationsSetupCoroutine) i((K3.d_2) continuationArg, scope);
        G3.p_2 unit = G3.p_2.a;
        coroutine.l(unit);
        return unit;
    }

    @Override
    public final K3.d_2 i(K3.d_2 continuation, Object value) {
        // value, which is the scope passed from f, is not kept; each new instance carries only
        // screenState and the continuation.
        return new NotificationsSetupCoroutine(this.screenState, continuation);
    }

    @Override
    public final Object l(Object result) {
        u2.z3.c(result);
        SettingsTarget screen = SettingsTarget.NOTIFS;
        this.screenState.setValue(screen);
        return G3.p_2.a;
    }
}
