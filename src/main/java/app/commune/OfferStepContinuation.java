/*
 * Suspension state for ReferentRepository.refreshReferent. savedOwner keeps the repository across
 * a suspension, and invokeSuspend records the resumed value and calls back into refreshReferent
 * with this object.
 */
package app.commune;

import M3.ContinuationImpl;

public final class OfferStepContinuation extends ContinuationImpl {
    public final ReferentRepository owner;
    public ReferentRepository savedOwner;
    public Object result;
    public int label;

    public OfferStepContinuation(ReferentRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the label so the callee resumes from this state
        this.label |= Integer.MIN_VALUE;
        return this.owner.refreshReferent(null, this);
    }
}
