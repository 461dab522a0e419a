package app.alert;

import app.alert2.ProcheScreensKt;

/**
 * Continuation of ProcheScreensKt.fetchStatus; keeps its state across
 * suspension points.
 */
public final class StepContinuation extends M3.c_2 {

    /** Label of the state machine; the sign bit marks a resumed call. */
    public int flags;
    /** Result passed in on resumption. */
    public Object result;

    public StepContinuation(K3.d_2 completion) {
        super(completion);
    }

    @Override
    public final Object l(Object input) {
        // Stores the resumed value and sets the sign bit, then re-enters fetchStatus, which takes
        // its state from this object rather than from the null argument.
        this.result = input;
        flags = flags | Integer.MIN_VALUE;
        return ProcheScreensKt.fetchStatus(null, this);
    }
}
