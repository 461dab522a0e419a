/*
 * Resumption frame for SurveyRepository.sendLeavingSurvey, holding only the delivered result and a
 * label.
 */
package app.commune;

import async.SuspendFrame;

/** État de reprise de SurveyRepository.sendLeavingSurvey. */
public final class PendingCallContinuation extends SuspendFrame {

    public Object result;
    public int label;
    public final SurveyRepository repository;

    public PendingCallContinuation(SurveyRepository repository, SuspendFrame continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object resume(Object obj) {
        this.result = obj;
        // Flags the label by setting its sign bit, then re-enters sendLeavingSurvey with null for
        // both leading arguments and this frame.
        this.label |= Integer.MIN_VALUE;
        return this.repository.sendLeavingSurvey(null, null, this);
    }
}
