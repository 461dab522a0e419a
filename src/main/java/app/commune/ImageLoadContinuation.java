package app.commune;

import M3.ContinuationImpl;
import g3.ImageSource;

/**
 * Suspension state for ProcheManager.fetchAlert; savedImage keeps the ImageSource across a
 * suspension.
 */
public final class ImageLoadContinuation extends ContinuationImpl {
    public final ProcheManager owner;
    public ImageSource savedImage;
    public Object result;
    public int label;

    public ImageLoadContinuation(ProcheManager owner, ContinuationImpl completion) {
        this.owner = owner;
        super(completion);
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
