/*
 * Suspension state for ProcheManager.createInvite. tokens keeps an AlertSettings and savedOwner
 * the manager across a suspension. invokeSuspend calls back into createInvite with this object,
 * passing on JSONException.
 */
package app.commune;

import M3.ContinuationImpl;
import org.json.JSONException;

public final class ParseStepContinuation extends ContinuationImpl {
    public final ProcheManager owner;
    public AlertSettings tokens;
    public ProcheManager savedOwner;
    public Object result;
    public int label;

    public ParseStepContinuation(ProcheManager owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) throws JSONException {
        this.result = result;
        // flag the label so the callee resumes from this state
        this.label |= Integer.MIN_VALUE;
        return this.owner.createInvite(null, this);
    }
}
