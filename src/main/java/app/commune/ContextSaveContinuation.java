package app.commune;

import M3.ContinuationImpl;
import android.content.Context;

/**
 * Suspension state for ProcheManager.refreshProcheOf; savedOwner and context keep the manager and
 * Context across a suspension.
 */
public final class ContextSaveContinuation extends ContinuationImpl {
    public final ProcheManager owner;
    public ProcheManager savedOwner;
    public Context context;
    public Object result;
    public int label;

    public ContextSaveContinuation(ProcheManager owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the label so the callee resumes from this state
        this.label |= Integer.MIN_VALUE;
        // Both value arguments are null on every resume.
        return this.owner.refreshProcheOf(null, null, this);
    }
}
