package app.commune;

import M3.ContinuationImpl;

/**
 * Suspension state for ProcheManager.fetchAlert; savedImage keeps a local across a suspension.
 */
public final class ImageLoadContinuation extends ContinuationImpl {
    public final ProcheManager owner;
    public Object savedImage;
    public Object result;
    public int label;

    public ImageLoadContinuation(ProcheManager owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the label so the callee resumes from this state
        this.label |= Integer.MIN_VALUE;
        // Both value arguments are null on every resume.
        return this.owner.fetchAlert(null, null, this);
    }
}
