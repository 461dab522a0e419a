package app.commune;

import M3.ContinuationImpl;
import fr.ixnonex.data.ModeProche;

/**
 * Suspension state for ModeProche.Worker.doWork; with no saved fields, only label and result
 * survive a suspension.
 */
public final class ModeProcheContinuation extends ContinuationImpl {
    public final ModeProche.Worker worker;
    public Object result;
    public int label;

    public ModeProcheContinuation(ModeProche.Worker worker, ContinuationImpl completion) {
        super(completion);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the label so the callee resumes from this state
        this.label |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }
}
