/*
 * Click callback whose outcome is fixed at construction: when ready is true it sets readyState to
 * ScanState.READY and never calls fallback; otherwise it calls fallback and leaves readyState
 * untouched.
 */
package app.alert;

import app.functions.Callback;
import app.runtime.MutableState;

public final class ReadyCallback implements functions.Callback {
    public final boolean ready;
    public final Callback fallback;
    public final MutableState readyState;

    public ReadyCallback(boolean ready, Callback callback, MutableState readyState) {
        this.ready = ready;
        this.fallback = callback;
        this.readyState = readyState;
    }

    @Override
    public final Object invoke() {
        if (this.ready) {
            ScanState scanState = ScanState.READY;
            this.readyState.setValue(scanState);
        } else {
            this.fallback.invoke();
        }
        return UnitValue.INSTANCE;
    }
}
