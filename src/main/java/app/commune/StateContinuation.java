/*
 * Resumption frame for CommuneSync.refreshCard, keeping the delivered result, a label and slots
 * for a store, a sync and a context.
 */
package app.commune;

import android.content.Context;
import async.SuspendFrame;

/** État de reprise de CommuneSync.refreshCard. */
public final class StateContinuation extends SuspendFrame {

    public Object result;

    public int label;
    public final CommuneSync repository;

    public CommuneStore store;

    public CommuneSync sync;

    public Context context;

    public StateContinuation(CommuneSync repository, SuspendFrame continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object resume(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Sets the label's sign bit, then re-enters refreshCard with null, false and this frame.
        return this.repository.refreshCard(null, false, this);
    }
}
