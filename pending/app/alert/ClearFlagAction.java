package app.alert;

import G.DisposableEffectResult;
import app.commune.ShareManager;
import flow.StateFlowImpl;

/**
 * On dispose, ShareManager.availableFlow is reset to false whatever it currently holds.
 */
public final class ClearFlagAction implements DisposableEffectResult {
    @Override
    public final void dispose() {
        StateFlowImpl mutableFlag = ShareManager.availableFlow;
        Boolean bool = Boolean.FALSE;
        mutableFlag.getClass();
        mutableFlag.updateState(null, bool);
    }
}
