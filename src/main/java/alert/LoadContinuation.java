/*
 * Holds the saved locals and resume label for a suspended call of AlertNotifications.sendAck, so
 * that call can continue after an asynchronous step.
 */
package alert;

import android.content.Context;

import coroutines.Continuation;
import app.commune.AlertSettings;

public final class LoadContinuation extends Continuation {
    public AlertNotifications notifications;
    public Context context;
    public String text;
    public AlertSettings settings;
    public boolean forced;
    public int index;
    public Object result;
    public int label;
    public final AlertNotifications owner;

    public LoadContinuation(AlertNotifications alertNotifications, Continuation continuation) {
        super(continuation);
        this.owner = alertNotifications;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label before re-entering sendAck with this object marks the call
        // as a resumption; the null and false arguments are not the original inputs.
        this.label |= Integer.MIN_VALUE;
        return this.owner.sendAck(null, null, false, this);
    }
}
