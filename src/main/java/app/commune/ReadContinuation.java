package app.commune;

import M3.ContinuationImpl;

/**
 * Suspension state for ProcheManager.respondToAlert.
 */
public final class ReadContinuation extends ContinuationImpl {
    public final ProcheManager owner;
    public Object result;
    public int label;

    public ReadContinuation(ProcheManager owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the label so the callee resumes from this state
        this.label |= Integer.MIN_VALUE;
        // Both value arguments are null on every resume.
        return this.owner.respondToAlert(null, null, this);
    }
}
