/*
 * Recomposition lambda that runs one of three screens again with the stored settings and two
 * callbacks. label 0 shows the add-device flow, 1 the account section, and any other value the
 * join-as-relative screen.
 */
package app.alert;

import app.alert2.DevicesScreen;
import app.alert2.OnboardingScreensKt;
import app.alert2.SettingsScreens;
import app.commune.AlertSettings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import runtime.ComposeHelpers;
import runtime.Composer;

public final class ContentRenderer implements functions.Function2 {
    public final AlertSettings settings;
    public final Function0 send;
    public final Function0 payload;
    public final int label;
    public final int changedFlags;

    public ContentRenderer(AlertSettings settings, Function0 send, Function0 payload, int changedFlags, int label) {

        this.label = label;
        this.settings = settings;
        this.send = send;
        this.payload = payload;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object raw, Object shortcutId) {
        int label = this.label;
        Composer ref = (Composer) raw;
        ((Integer) shortcutId).intValue();
        int primaryAction;
        switch (label) {
            case 0:
                primaryAction = ComposeHelpers.updateChangedFlags(this.changedFlags | 1);
                // Only this branch casts send and payload to functions.Callback; the others pass
                // them as plain Function0.
                DevicesScreen.AddDeviceFlow(this.settings, (functions.Callback) this.send, (functions.Callback) this.payload, ref, primaryAction);
                return Unit.INSTANCE;
            case 1:
                primaryAction = ComposeHelpers.updateChangedFlags(this.changedFlags | 1);
                SettingsScreens.AccountSection(this.settings, this.send, this.payload, ref, primaryAction);
                return Unit.INSTANCE;
            default:
                primaryAction = ComposeHelpers.updateChangedFlags(this.changedFlags | 1);
                OnboardingScreensKt.JoinAsRelativeScreen(this.settings, this.send, this.payload, ref, primaryAction);
                return Unit.INSTANCE;
        }
    }
}
