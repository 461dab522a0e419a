/*
 * Recomposes one of two dialogs using the stored title and the confirm and cancel callbacks. Mode
 * 0 calls PinDialogs.PinDialog and mode 1 calls PhoneNumberDialogs.ConfirmPhoneNumber, each with
 * flags derived from id.
 */
package app.alert;

import G.ComposeHelpers;
import G.ComposerImpl;
import G3.Unit;
import T3.Function0;
import T3.Function1;
import T3.Function2;
import app.alert2.PinDialogs;
import app.alert2.PhoneNumberDialogs;

/**
 * The constructor decides the dialog. (title, confirm, cancel, id) gives mode 0 and PinDialog.
 * (title, cancel, confirm, id) gives mode 1 and ConfirmPhoneNumber. Both take the same types, so
 * the argument order is what selects the mode.
 */
public final class DialogComposable implements functions.Function2 {
    public final Function1 cancelAction;
    public final Function0 confirmAction;
    /**
     * Changed-flags value fixed at construction; before each call it is ORed with 1 and passed
     * through updateChangedFlags.
     */
    public final int id;
    public final int mode;
    public final String title;

    public DialogComposable(String str, Function0 callback, Function1 actionFn1, int i) {
        this.mode = 0;
        this.title = str;
        this.confirmAction = callback;
        this.cancelAction = actionFn1;
        this.id = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                ComposerImpl composer = (ComposerImpl) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = ComposeHelpers.updateChangedFlags(this.id | 1);
                PinDialogs.PinDialog(this.title, this.confirmAction, this.cancelAction, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                ComposerImpl composer2 = (ComposerImpl) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = ComposeHelpers.updateChangedFlags(this.id | 1);
                String str = this.title;
                Function1 actionFn1 = this.cancelAction;
                // ConfirmPhoneNumber takes the flags and composer first and the title last, unlike
                // PinDialog, so the argument order differs between the branches.
                PhoneNumberDialogs.ConfirmPhoneNumber(updateChangedFlags2, composer2, this.confirmAction, actionFn1, str);
                return Unit.INSTANCE;
        }
    }

    public DialogComposable(String str, Function1 actionFn1, Function0 callback, int i) {
        this.mode = 1;
        this.title = str;
        this.cancelAction = actionFn1;
        this.confirmAction = callback;
        this.id = i;
    }
}
