/*
 * Two behaviours chosen by kind: kind 0 maps a widget state, and any other kind runs as a
 * DisposableEffect body that publishes flag.
 */
package app.widget;

import app.alert.ClearFlagAction;
import runtime.DisposableEffectScope;
import app.commune.ShareManager;
import functions.ActionFn1;
import internal.Intrinsics;

public final class FlagFunction implements ActionFn1 {
    public final int kind;
    public final boolean flag;

    public FlagFunction(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final  Object invoke(Object p1) {
        switch (this.kind) {
            case 0: {
                Object obj = p1;

                Intrinsics.checkNotNullParameter(obj, "it");
                // The silent flag changes only while a test is scheduled; mask 15 keeps the other
                // four fields, and with no test the same state object comes back.
                return (((WidgetState) obj).testAt != null) ? WidgetState.copy((WidgetState) obj, null, null, 0, null, flag, 15) : obj;
            }
            default: {
                Intrinsics.checkNotNullParameter((DisposableEffectScope) p1, "$this$DisposableEffect");
                ShareManager shareManager = ShareManager.instance;
                kotlinx.coroutines.flow.MutableStateFlow mutableFlag = ShareManager.availableFlow;
                // Pushes flag into the shared availableFlow when the effect starts, with the
                // returned ClearFlagAction serving as its disposal.
                mutableFlag.setValue(flag);
                return new ClearFlagAction();
            }
        }
    }
}
