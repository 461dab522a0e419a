/*
 * Keeps the locals of RingZoneChecker.sendWithRetries, including the store function, cursor and
 * retry index, alive across suspensions so that retries can resume where they stopped.
 */
package alert;

import coroutines.Continuation;
import functions.ActionFn1;
import functions.SuspendFunction2;

public final class StepContinuation extends Continuation {
    public RingZoneChecker repository;
    public SuspendFunction2 store;
    public ActionFn1 cursor;
    public int index;
    public Object result;
    public int label;
    public final RingZoneChecker owner;

    public StepContinuation(RingZoneChecker repository, Continuation continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Setting the sign bit of label flags the re-entry as a resume; the null arguments are not
        // the original inputs.
        this.label |= Integer.MIN_VALUE;
        return this.owner.sendWithRetries(null, null, this);
    }
}
