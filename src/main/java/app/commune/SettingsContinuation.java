/*
 * Suspension state for ProcheManager.previewDisplayName. It keeps no saved locals, and
 * invokeSuspend records the resumed value and calls back into previewDisplayName with this object,
 * passing on JSONException.
 */
package app.commune;

import M3.ContinuationImpl;
import org.json.JSONException;

public final class SettingsContinuation extends ContinuationImpl {
    public final ProcheManager owner;
    public Object result;
    public int label;

    public SettingsContinuation(ProcheManager owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) throws JSONException {
        this.result = result;
        // flag the label so the callee resumes from this state
        this.label |= Integer.MIN_VALUE;
        return this.owner.previewDisplayName(null, null, this);
    }
}
