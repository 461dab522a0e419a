/*
 * Saves the result and label for a suspended call of AlertNotifications.sendSilentAck between
 * suspension points.
 */
package alert;

import coroutines.Continuation;

public final class RefreshContinuation extends Continuation {
    public Object result;
    public int label;
    public final AlertNotifications owner;

    public RefreshContinuation(AlertNotifications alertNotifications, Continuation continuation) {
        super(continuation);
        this.owner = alertNotifications;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks a resumed call before sendSilentAck is re-entered with this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.sendSilentAck(null, null, this);
    }
}
