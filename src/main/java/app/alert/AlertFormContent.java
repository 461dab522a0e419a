/*
 * Restart body for one of two screens, chosen by kind: kind 0, set by the first constructor,
 * replays TermsScreen, and kind 1, set by the second, replays soundTestScreen. Each constructor
 * stores its arguments in the same generic fields, so primary, secondary, tertiary and onConfirm
 * hold different types per kind and are cast back in invoke. invoke expects a Composer and an
 * Integer, and always returns the unit value.
 */
package app.alert;

import android.content.Context;

import app.alert2.NotificationScreens;
import app.alert2.TermsScreens;
import app.commune.AlertSettings;
import base.FunctionBase;
import base.UnitValue;
import functions.ActionFn1;
import functions.Callback;
import functions.SuspendFunction2;
import runtime.Composer;
import runtime.ComposerHelpers;

public final class AlertFormContent implements functions.Function2 {
    /**
     * Changed flags captured from the original call; invoke sets bit 1 on them before passing them
     * on.
     */
    public final int changed;
    public final boolean enabled;
    public final int kind;
    /**
     * Holds the Context for kind 0 and the AlertSettings for kind 1.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    /**
     * Holds onAccept for kind 0 and the confirm Callback for kind 1; tertiary holds the Boolean or
     * the cancel Callback respectively.
     */
    public final FunctionBase onConfirm;

    public AlertFormContent(Context context, boolean z, ActionFn1 onChange, Boolean bool, ActionFn1 onAccept, int i) {
        this.kind = 0;
        this.primary = context;
        this.enabled = z;
        this.secondary = onChange;
        this.tertiary = bool;
        this.onConfirm = onAccept;
        this.changed = i;
    }

    public AlertFormContent(AlertSettings settings, String str, boolean z, Callback onConfirm, Callback onCancel, int i) {
        this.kind = 1;
        this.primary = settings;
        this.secondary = str;
        this.enabled = z;
        this.onConfirm = onConfirm;
        this.tertiary = onCancel;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UnitValue unit = UnitValue.INSTANCE;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The incoming Integer is unboxed but its value is not used; the stored flags, with bit 1
        // set, go through updateChangedFlags instead.
        int i = this.changed | 1;
        switch (this.kind) {
            case 0:
                TermsScreens.TermsScreen(
                        (Context) this.primary,
                        this.enabled,
                        (ActionFn1) this.secondary,
                        (Boolean) this.tertiary,
                        (ActionFn1) this.onConfirm,
                        composer,
                        ComposerHelpers.updateChangedFlags(i));
                break;
            // Any kind other than 0 lands here, and only the second constructor sets such a kind.
            default:
                NotificationScreens.soundTestScreen(
                        (AlertSettings) this.primary,
                        (String) this.secondary,
                        this.enabled,
                        (Callback) this.onConfirm,
                        (Callback) this.tertiary,
                        composer,
                        ComposerHelpers.updateChangedFlags(i));
                break;
        }
        return unit;
    }
}
