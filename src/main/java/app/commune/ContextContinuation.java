/*
 * Resumption frame for CommuneSync.sendReferentContact: it holds the delivered result, a label and
 * a context, and resume re-enters that method with itself.
 */
package app.commune;

import android.content.Context;
import async.SuspendFrame;

/** État de reprise de CommuneSync.sendReferentContact. */
public final class ContextContinuation extends SuspendFrame {
    public Object result;

    public int label;
    public final CommuneSync repository;

    public Context context;

    public ContextContinuation(CommuneSync repository, SuspendFrame continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object resume(Object obj) {
        result = obj;
        // ORs in the sign bit while keeping the lower label bits, then re-enters with null for
        // every argument except this frame.
        label |= Integer.MIN_VALUE;
        return repository.sendReferentContact(null, null, null, this);
    }
}
