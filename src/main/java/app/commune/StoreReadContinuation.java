/*
 * Suspension state for ProcheManager.fetchAlerts. It keeps no saved locals, and invokeSuspend
 * records the resumed value and calls back into fetchAlerts with this object, passing on
 * JSONException.
 */
package app.commune;

import M3.ContinuationImpl;
import org.json.JSONException;

public final class StoreReadContinuation extends ContinuationImpl {
    public final ProcheManager owner;
    public Object result;
    public int label;

    public StoreReadContinuation(ProcheManager owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) throws JSONException {
        this.result = result;
        // flag the label so the callee resumes from this state
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchAlerts(null, this);
    }
}
