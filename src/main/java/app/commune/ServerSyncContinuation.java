package app.commune;

import M3.ContinuationImpl;
import app.alert.api.ApiException;

/**
 * Suspension state for ProcheManager.removeProche.
 */
public final class ServerSyncContinuation extends ContinuationImpl {
    public final ProcheManager owner;
    public Object result;
    public int label;

    public ServerSyncContinuation(ProcheManager owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) throws ApiException {
        this.result = result;
        // flag the label so the callee resumes from this state
        this.label |= Integer.MIN_VALUE;
        // Resumes with two null arguments; an ApiException propagates out.
        return this.owner.removeProche(null, null, this);
    }
}
