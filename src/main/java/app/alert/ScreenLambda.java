/*
 * Captures the arguments of the prefix warning dialog so it can be invoked later, with a Composer,
 * as a two-argument function. The second argument is not read. The stored title, description,
 * options and the select, confirm and cancel callbacks go to the dialog unchanged.
 */
package app.alert;

import app.alert2.PhoneNumberDialogs;
import core.UnitValue;
import functions.ActionFn1;
import functions.ActionFn2;
import functions.Callback;
import runtime.ComposeHelpers;
import runtime.Composer;

import java.util.List;

public final class ScreenLambda implements functions.Function2 {
    public final String title;
    public final String description;
    public final List options;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final kotlin.jvm.functions.Function0 onConfirm;
    public final kotlin.jvm.functions.Function0 onCancel;
    public final int flags;

    public ScreenLambda(String title, String description, List options, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function0 onConfirm, kotlin.jvm.functions.Function0 onCancel, int flags) {
        this.title = title;
        this.description = description;
        this.options = options;
        this.onSelect = onSelect;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object receiver, Object changed) {
        final Composer composer = (Composer) receiver;
        // The stored flags get their lowest bit set before going through updateChangedFlags, the
        // same step ActionLambda takes.
        final int changedFlags = ComposeHelpers.updateChangedFlags(this.flags | 1);
        PhoneNumberDialogs.PrefixWarningDialog(
            this.title,
            this.description,
            this.options,
            this.onSelect,
            this.onConfirm,
            this.onCancel,
            composer,
            changedFlags
        );
        return UnitValue.INSTANCE;
    }
}
