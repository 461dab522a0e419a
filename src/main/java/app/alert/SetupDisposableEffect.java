/*
 * Callback that either starts a disposable effect or applies a choice, depending on kind. Every
 * kind except 3 and 4 returns a new EffectDisposer that shares this context and both states but
 * has its own kind number. Kinds 3 and 4 close the dialog by setting dialogState to false, then
 * store a new value in valueState.
 */
package app.alert;

import android.content.Context;

import app.alert2.ResultWrapper;
import app.commune.CommuneSync;
import storage.PreferenceStore;
import core.UnitValue;
import functions.ActionFn1;
import intrinsics.NullChecks;
import runtime.EffectScope;
import runtime.MutableState;

public final class SetupDisposableEffect implements ActionFn1 {
    public final int kind;
    public final Context context;
    public final MutableState dialogState;
    public final MutableState valueState;

    public SetupDisposableEffect(Context context, MutableState dialogState, MutableState valueState, int kind) {
        this.kind = kind;
        this.context = context;
        this.dialogState = dialogState;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                NullChecks.checkParameter((EffectScope) value, "$this$DisposableEffect");
                // The kind given to EffectDisposer is not this one: 0 maps to 1, 1 to 0, 2 to 2, 5
                // to 3, and everything else to 4.
                return new EffectDisposer(this.context, this.dialogState, this.valueState, 1);
            case 1:
                NullChecks.checkParameter((EffectScope) value, "$this$DisposableEffect");
                return new EffectDisposer(this.context, this.dialogState, this.valueState, 0);
            case 2:
                NullChecks.checkParameter((EffectScope) value, "$this$DisposableEffect");
                return new EffectDisposer(this.context, this.dialogState, this.valueState, 2);
            case 3:
                String commune = (String) value;
                NullChecks.checkParameter(commune, "it");
                this.dialogState.setValue(Boolean.FALSE);
                CommuneSync communeSync = CommuneSync.INSTANCE;
                // The received string is only null-checked. valueState gets whatever
                // CommuneSync.loadCommune reads from the context.
                this.valueState.setValue(CommuneSync.loadCommune(this.context));
                return UnitValue.INSTANCE;
            case 4:
                String id = (String) value;
                NullChecks.checkParameter(id, "id");
                this.dialogState.setValue(Boolean.FALSE);
                CommuneSync syncInstance = CommuneSync.INSTANCE;
                // saving the chosen district is best effort
                try {
                    new PreferenceStore(this.context).putString("commune.quartier", id);
                } catch (Throwable e) {
                    // The wrapped failure is dropped, so a failed write leaves no trace.
                    ResultWrapper.toFailure(e);
                }
                // valueState takes the id even when saving it threw.
                this.valueState.setValue(id);
                return UnitValue.INSTANCE;
            case 5:
                NullChecks.checkParameter((EffectScope) value, "$this$DisposableEffect");
                return new EffectDisposer(this.context, this.dialogState, this.valueState, 3);
            // Any kind above 5 or below 0 lands here.
            default:
                NullChecks.checkParameter((EffectScope) value, "$this$DisposableEffect");
                return new EffectDisposer(this.context, this.dialogState, this.valueState, 4);
        }
    }
}
