/*
 * Resumption frame for CommuneSync.registerCommune, holding the delivered result, a label, one
 * saved string and five untyped slots; resume re-enters registerCommune with this frame.
 */
package app.commune;

import async.SuspendFrame;

/** État de reprise de CommuneSync.registerCommune. */
public final class ContinuationC extends SuspendFrame {

    public Object result;

    public String savedText;

    /**
     * resume neither sets nor clears these five slots or savedText.
     */
    public Object savedFirst;

    public Object savedSecond;

    public Object savedThird;

    public Object savedFourth;

    public Object savedFifth;

    public int label;
    public final CommuneSync repository;

    public ContinuationC(CommuneSync repository, SuspendFrame continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object resume(Object obj) {
        this.result = obj;
        // Sets the sign bit of label while keeping its lower bits, then calls registerCommune with
        // null for all but the frame argument.
        this.label |= Integer.MIN_VALUE;
        return this.repository.registerCommune(null, null, null, this);
    }
}
