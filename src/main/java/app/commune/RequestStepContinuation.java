/*
 * Suspension state for MairieMessages.setMairieEnabled. It keeps no saved locals, and
 * invokeSuspend records the resumed value and calls back into setMairieEnabled with this object.
 */
package app.commune;

import M3.ContinuationImpl;

public final class RequestStepContinuation extends ContinuationImpl {
    public final MairieMessages owner;
    public Object result;
    public int label;

    public RequestStepContinuation(MairieMessages owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the label so the callee resumes from this state
        this.label |= Integer.MIN_VALUE;
        return this.owner.setMairieEnabled(null, false, this);
    }
}
