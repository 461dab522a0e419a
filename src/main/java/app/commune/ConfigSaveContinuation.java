/*
 * Suspension state for ProcheManager.syncTerms. savedA and savedB keep two locals across a
 * suspension, result takes the resumed value, and invokeSuspend calls back into syncTerms with
 * this object, declaring the JSONException that call can raise.
 */
package app.commune;

import M3.ContinuationImpl;
import org.json.JSONException;

public final class ConfigSaveContinuation extends ContinuationImpl {
    public final ProcheManager owner;
    public Object savedA;
    public Object savedB;
    public Object result;
    public int label;

    public ConfigSaveContinuation(ProcheManager owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) throws JSONException {
        this.result = result;
        // flag the label so the callee resumes from this state
        this.label |= Integer.MIN_VALUE;
        return this.owner.syncTerms(null, this);
    }
}
