/*
 * Calls one of four composables with a stored content object cast to the type that composable
 * expects. Mode 0 passes a Context to AlertSpacer.Content, mode 1 a Function3 to PaddedCard and
 * mode 2 a Function0 to ManageRelativesRow. Any other mode passes a ProcheAlert to AlertCard.
 */
package app.alert;

import android.content.Context;

import G.ComposeHelpers;
import G.ComposerImpl;
import G3.Unit;
import T3.Function0;
import T3.Function2;
import T3.Function3;
import app.alert2.AlertSpacer;
import app.alert2.ComposeWidgetsKt;
import app.alert2.ProcheScreensKt;
import app.alert2.SettingsSectionsKt;
import app.commune.ProcheAlert;

public final class DispatchComposable implements functions.Function2 {
    public final int $$changed;
    public final Object $content;
    public final int mode;

    /**
     * The arguments are flags, then mode, then content; a content object of the wrong type for its
     * mode fails with ClassCastException in invoke.
     */
    public DispatchComposable(int i, int i2, Object obj) {
        this.mode = i2;
        this.$content = obj;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        ComposerImpl composer = (ComposerImpl) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                int updateChangedFlags = ComposeHelpers.updateChangedFlags(this.$$changed | 1);
                AlertSpacer.Content((Context) this.$content, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                int updateChangedFlags2 = ComposeHelpers.updateChangedFlags(this.$$changed | 1);
                ComposeWidgetsKt.PaddedCard((Function3) this.$content, composer, updateChangedFlags2);
                return Unit.INSTANCE;
            case 2:
                int updateChangedFlags3 = ComposeHelpers.updateChangedFlags(this.$$changed | 1);
                SettingsSectionsKt.ManageRelativesRow((Function0) this.$content, composer, updateChangedFlags3);
                return Unit.INSTANCE;
            default:
                int updateChangedFlags4 = ComposeHelpers.updateChangedFlags(this.$$changed | 1);
                ProcheScreensKt.AlertCard((ProcheAlert) this.$content, composer, updateChangedFlags4);
                return Unit.INSTANCE;
        }
    }
}
