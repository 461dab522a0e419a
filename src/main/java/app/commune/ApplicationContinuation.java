package app.commune;

import M3.ContinuationImpl;
import android.app.Application;

/**
 * Suspension state for ProcheManager.subscribeProcheTopics; savedApplication and savedState keep locals
 * across a suspension.
 */
public final class ApplicationContinuation extends ContinuationImpl {
    public final ProcheManager owner;
    public Application savedApplication;
    public AlertSettings savedState;
    public Object result;
    public int label;

    public ApplicationContinuation(ProcheManager owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the label so the callee resumes from this state
        this.label |= Integer.MIN_VALUE;
        // Both value arguments are null on every resume.
        return this.owner.subscribeProcheTopics(null, null, this);
    }
}
