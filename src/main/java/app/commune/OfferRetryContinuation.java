/*
 * Suspension state for ReferentRepository.requestReferent. savedOwner keeps the repository across
 * a suspension, and invokeSuspend calls back into requestReferent with placeholder arguments and
 * this object.
 */
package app.commune;

import M3.ContinuationImpl;

public final class OfferRetryContinuation extends ContinuationImpl {
    public final ReferentRepository owner;
    public Object result;
    public ReferentRepository savedOwner;
    public int label;

    public OfferRetryContinuation(ReferentRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the label so the callee resumes from this state
        this.label |= Integer.MIN_VALUE;
        return this.owner.requestReferent(null, null, false, this);
    }
}
