package alert;

import fr.ixnonex.alert.SirenService;

import M3.ContinuationImpl;

/**
 * Keeps the service, tag, L$2 and L$3 across a suspension so checkAed can continue where it
 * stopped.
 */
final class RefreshAlertContinuation extends ContinuationImpl {
    public SirenService service;
    public String tag;
    public Object L$2;
    public Object L$3;
    public Object result;
    public int label;
    public final SirenService this$0;

    public RefreshAlertContinuation(SirenService sirenService, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = sirenService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label to mark a resume; the lower bits still hold the step to
        // continue from.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.checkAed(null, this);
    }
}
