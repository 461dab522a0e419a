/*
 * When the effect is disposed, resets ShareManager.availableFlow to false.
 */
package app.alert;

import G.DisposableEffectResult;
import app.commune.ShareManager;
import flow.StateFlowImpl;

public final class ClearFlagAction implements DisposableEffectResult {
    @Override
    public final void dispose() {
        kotlinx.coroutines.flow.MutableStateFlow mutableFlag = ShareManager.availableFlow;
        mutableFlag.setValue(Boolean.FALSE);
    }
}
