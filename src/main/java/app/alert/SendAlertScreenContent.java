package app.alert;

import app.alert2.SettingsScreens;
import app.commune.AlertSettings;
import functions.Callback;
import functions.Function2;
import functions.ThreeArgFunction;
import lang.UnitValue;
import runtime.Composer;
import runtime.RecomposeScopeImplKt;

/**
 * Re-runs SosScreen with the arguments captured at construction. obj2 is ignored: the stored
 * flags, with the lowest bit set, go through updateChangedFlags on every call.
 */
public final class SendAlertScreenContent implements Function2 {
    public final AlertSettings settings;
    public final Callback onBack;
    public final ThreeArgFunction onSend;
    public final boolean isSending;
    public final int changed;

    public SendAlertScreenContent(AlertSettings settings, Callback onBack, ThreeArgFunction onSend, boolean isSending, int changed) {
        this.settings = settings;
        this.onBack = onBack;
        this.onSend = onSend;
        this.isSending = isSending;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        SettingsScreens.SosScreen(this.settings, this.onBack, this.onSend, this.isSending, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return UnitValue.INSTANCE;
    }
}
