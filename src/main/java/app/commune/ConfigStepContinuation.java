/*
 * Suspension state for ProcheManager.acceptInvite. It keeps no saved locals, so only result and
 * label survive a suspension. invokeSuspend records the resumed value and calls back into
 * acceptInvite, passing on JSONException.
 */
package app.commune;

import M3.ContinuationImpl;
import org.json.JSONException;

public final class ConfigStepContinuation extends ContinuationImpl {
    public final ProcheManager owner;
    public Object result;
    public int label;

    public ConfigStepContinuation(ProcheManager owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) throws JSONException {
        this.result = result;
        // flag the label so the callee resumes from this state
        this.label |= Integer.MIN_VALUE;
        return this.owner.acceptInvite(null, null, null, this);
    }
}
