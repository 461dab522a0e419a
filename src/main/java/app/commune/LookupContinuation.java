/*
 * Holds the saved state of ShareManager.fetchShareLink between suspensions. Its l method keeps the
 * result and calls fetchShareLink again with this object.
 */
package app.commune;

/** Suspension state of {@link ShareManager#fetchShareLink}. */
public final class LookupContinuation extends M3.c_2 {
    public ShareManager owner;
    public Object result;
    public int labelState;
    public final ShareManager source;

    public LookupContinuation(ShareManager shareManager, M3.c_2 continuation) {
        super(continuation);
        this.source = shareManager;
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        this.labelState |= Integer.MIN_VALUE;
        // All three leading arguments are null, so only the fields stored in this object carry
        // data into the resumed call.
        return source.fetchShareLink(null, null, null, this);
    }
}
