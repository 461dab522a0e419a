/*
 * Suspension state for the static ProcheManager.runPeriodicCheck. savedState, savedOwner, context
 * and startTime keep its locals across a suspension. invokeSuspend records the resumed value and
 * calls back into runPeriodicCheck.
 */
package app.commune;

import M3.ContinuationImpl;
import K3.Continuation;
import android.content.Context;

public final class InitContinuation extends ContinuationImpl {
    public AlertSettings savedState;
    public ProcheManager savedOwner;
    public Context context;
    public long startTime;
    public Object result;
    public int label;

    /**
     * Takes only the completion and no owner, because the method it resumes is static and is
     * reached through the class.
     */
    public InitContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the label so the callee resumes from this state
        this.label |= Integer.MIN_VALUE;
        ProcheManager instance = ProcheManager.INSTANCE;
        return ProcheManager.runPeriodicCheck(null, null, this);
    }
}
