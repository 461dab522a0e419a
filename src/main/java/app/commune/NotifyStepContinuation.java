/*
 * Suspension state for ProcheManager.removeMember. context, savedOwner and savedKey keep its
 * locals across a suspension. invokeSuspend records the resumed value and calls back into
 * removeMember with this object, passing on ApiException.
 */
package app.commune;

import M3.ContinuationImpl;
import android.content.Context;
import app.alert.api.ApiException;

public final class NotifyStepContinuation extends ContinuationImpl {
    public final ProcheManager owner;
    public Context context;
    public ProcheManager savedOwner;
    public Object result;
    public String savedKey;
    public int label;

    public NotifyStepContinuation(ProcheManager owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) throws ApiException {
        this.result = result;
        // flag the label so the callee resumes from this state
        this.label |= Integer.MIN_VALUE;
        return this.owner.removeMember(null, null, null, this);
    }
}
