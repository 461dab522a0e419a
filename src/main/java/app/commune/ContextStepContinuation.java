/*
 * Suspension state for ProcheManager.confirmProche. savedOwner and context keep the manager and a
 * Context across a suspension, result takes the resumed value, and invokeSuspend calls back into
 * confirmProche with null arguments and this object.
 */
package app.commune;

import M3.ContinuationImpl;
import android.content.Context;

public final class ContextStepContinuation extends ContinuationImpl {
    public final ProcheManager owner;
    public ProcheManager savedOwner;
    public Context context;
    public Object result;
    public int label;

    public ContextStepContinuation(ProcheManager owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the label so the callee resumes from this state
        this.label |= Integer.MIN_VALUE;
        return this.owner.confirmProche(null, null, null, this);
    }
}
