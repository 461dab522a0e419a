/*
 * Continuation whose fields hold the locals and progress label of a suspended
 * AlertClient.sendAlert call while it waits to resume.
 */
package app.widget;

import alert.client.AlertClient;
import coroutines.ContinuationBase;
import app.commune.AlertSettings;

/**
 * carries the suspended state of AlertClient.sendAlert(); invokeSuspend re-enters it passing this object
 */
public final class SuspendContinuation extends ContinuationBase {
    public Object L$0;
    public String L$1;
    public AlertSettings L$2;
    public boolean Z$0;
    public boolean Z$1;
    public Object result;
    public int label;
    public final AlertClient this$0;

    public SuspendContinuation(AlertClient alertClient, ContinuationBase continuation) {
        super(continuation);
        this.this$0 = alertClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps its lower bits, then re-enters sendAlert with null
        // arguments and this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.sendAlert(null, null, false, false, this);
    }
}
