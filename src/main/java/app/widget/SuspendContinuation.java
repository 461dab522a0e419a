package app.widget;

import coroutines.ContinuationBase;
import app.commune.AlertSettings;

/**
 * carries the suspended state of check(); invokeSuspend re-enters check() passing this object
 */
public final class SuspendContinuation extends ContinuationBase {
    public Object L$0;
    public String L$1;
    public AlertSettings L$2;
    public boolean Z$0;
    public boolean Z$1;
    public Object result;
    public int label;
    public final ConnectionChecker this$0;

    public SuspendContinuation(ConnectionChecker connectionChecker, ContinuationBase continuation) {
        super(continuation);
        this.this$0 = connectionChecker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the top bit of label is set before re-entering, and result holds the value resumed with
        this.label |= Integer.MIN_VALUE;
        return this.this$0.check(null, null, false, false, this);
    }
}
