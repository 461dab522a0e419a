package alert;

import fr.ixnonex.alert.SirenService;

import M3.ContinuationImpl;

/**
 * Keeps the service, tag and parser across a suspension so checkProche can continue where it
 * stopped.
 */
final class CheckProcheAlertContinuation extends ContinuationImpl {
    public SirenService service;
    public String tag;
    public AlertParser parser;
    public Object result;
    public int label;
    public final SirenService this$0;

    public CheckProcheAlertContinuation(SirenService sirenService, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = sirenService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label to mark a resume; the lower bits still hold the step to
        // continue from.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.checkProche(null, this);
    }
}
