/*
 * Adds one to a counter state when invoked; both kinds behave the same way.
 */
package app.alert;

import core.UnitValue;
import functions.Callback;
import runtime.CounterState;

public final class RetryAction implements Callback {
    public final int kind;
    public final CounterState counter;

    public RetryAction(CounterState counterState, int i) {
        this.kind = i;
        this.counter = counterState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // ComposeUtils.add receives the counter and 1; no upper bound is checked here.
                ComposeUtils.add(this.counter, 1);
                return UnitValue.INSTANCE;
            default:
                ComposeUtils.add(this.counter, 1);
                return UnitValue.INSTANCE;
        }
    }
}
