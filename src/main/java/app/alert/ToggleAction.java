/*
 * Wraps a callback together with a Boolean captured at construction. Kind 0, set by the ActionFn1
 * constructor, always passes the inverse of enabled. Kind 1, set by the Callback constructor,
 * calls the callback only when enabled is false.
 */
package app.alert;

import core.FunctionBase;
import core.UnitValue;
import functions.ActionFn1;
import functions.Callback;

public final class ToggleAction implements Callback {
    public final int kind;
    /**
     * Final, so a changed value needs a new instance.
     */
    public final boolean enabled;
    public final FunctionBase callback;

    public ToggleAction(Callback callback, boolean enabled) {
        kind = 1;
        this.enabled = enabled;
        this.callback = callback;
    }

    public ToggleAction(ActionFn1 toggleImmediate, boolean enabled) {
        kind = 0;
        this.callback = toggleImmediate;
        this.enabled = enabled;
    }

    @Override // Callback
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    // Passes the inverted flag to the one-argument callback.
                    final Boolean toggleImmediate2 = !enabled;
                    ((ActionFn1) this.callback).invoke(toggleImmediate2);
                    return UnitValue.INSTANCE;
                }
            default:
                // Example: with enabled true nothing is called; with enabled false the callback
                // runs on each invoke. Both cases return Unit.
                if (!this.enabled) {
                    ((Callback) this.callback).invoke();
                }
                return UnitValue.INSTANCE;
        }
    }
}
