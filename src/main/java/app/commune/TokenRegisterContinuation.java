/*
 * Suspension state for MairieMessages.updateTopicSubscription. savedToken keeps a PreferenceStore,
 * savedName a string and messaging the FirebaseMessaging instance across a suspension.
 * invokeSuspend calls back into updateTopicSubscription with this object.
 */
package app.commune;

import M3.ContinuationImpl;
import storage.PreferenceStore;
import com.google.firebase.messaging.FirebaseMessaging;

public final class TokenRegisterContinuation extends ContinuationImpl {
    public final MairieMessages owner;
    public PreferenceStore savedToken;
    public String savedName;
    public Object result;
    public FirebaseMessaging messaging;
    public int label;

    public TokenRegisterContinuation(MairieMessages owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the label so the callee resumes from this state
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateTopicSubscription(null, this);
    }
}
