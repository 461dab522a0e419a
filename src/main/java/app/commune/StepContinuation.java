/*
 * Holds the saved state of ShareManager.sendOfferAnswer between suspensions, including the
 * Context. Its l method keeps the result and re-enters that method with this object.
 */
package app.commune;

import android.content.Context;

/** Suspension state of {@link ShareManager#sendOfferAnswer}. */
public final class StepContinuation extends M3.c_2 {
    public ShareManager owner;
    /**
     * Keeps the Context across a suspension, because the resumed call receives null for it.
     */
    public Context context;
    public final ShareManager source;
    public Object result;
    public int labelState;

    public StepContinuation(ShareManager shareManager, M3.c_2 continuation) {
        super(continuation);
        this.source = shareManager;
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        this.labelState |= Integer.MIN_VALUE;
        // Sets the sign bit of labelState, then calls back with null, null, 0 and null in place of
        // the real arguments.
        return source.sendOfferAnswer(null, null, 0, null, this);
    }
}
