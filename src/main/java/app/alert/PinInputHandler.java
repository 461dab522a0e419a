/*
 * Input callbacks for a code field and a PIN check; the constructor that runs sets the kind. Kind
 * 0 runs on the keyboard action and submits the current text. Kind 1 runs on each text change: it
 * keeps only digits, cuts the text to five, stores it, clears the result states on any change, and
 * submits a changed five-digit code. Kind 2 verifies a PIN against AlertSettings and either goes
 * on to adding a device or shows an error message.
 */
package app.alert;

import android.content.Context;
import app.alert2.CommuneScreens;
import app.alert2.DevicesScreen;
import app.commune.AlertSettings;
import app.commune.PinResult;
import app.sync.KeyboardActionScope;
import core.UnitValue;
import functions.ActionFn1;
import functions.Callback;
import jvm.Intrinsics;
import result.ContactPickerLauncher;
import runtime.MutableState;
import scopes.CoroutineScope;
import strings.StringUtils;

public final class PinInputHandler implements ActionFn1 {
    public final Context $context;
    /**
     * For kind 2 this holds AlertSettings, and for kinds 0 and 1 a MutableState; invoke casts it
     * according to the kind.
     */
    public final Object $pinStore; // AlertSettings nebo MutableState
    public final CoroutineScope $scope;
    /**
     * For kind 2 this holds a ContactPickerLauncher, and for kinds 0 and 1 a Callback.
     */
    public final Object $callback; // Callback nebo ContactPickerLauncher
    public final MutableState $pinState;
    public final MutableState $messageState;
    public final MutableState $visibleState;
    /**
     * 0 for the keyboard action, 1 for text changes, 2 for PIN entry.
     */
    public final int kind;

    /**
     * Kind 0 constructor: the scope is the second argument.
     */
    public PinInputHandler(
            MutableState pinState,
            CoroutineScope scope,
            MutableState messageState,
            MutableState visibleState,
            MutableState pinStore,
            Context context,
            Callback callback
    ) {
        this.kind = 0;
        this.$pinState = pinState;
        this.$scope = scope;
        this.$messageState = messageState;
        this.$visibleState = visibleState;
        this.$pinStore = pinStore;
        this.$context = context;
        this.$callback = callback;
    }

    /**
     * Kind 1 constructor: the same types as kind 0, but the scope is fourth, so the parameter
     * order selects the kind.
     */
    public PinInputHandler(
            MutableState pinState,
            MutableState messageState,
            MutableState visibleState,
            CoroutineScope scope,
            MutableState pinStore,
            Context context,
            Callback callback
    ) {
        this.kind = 1;
        this.$pinState = pinState;
        this.$messageState = messageState;
        this.$visibleState = visibleState;
        this.$scope = scope;
        this.$pinStore = pinStore;
        this.$context = context;
        this.$callback = callback;
    }

    /**
     * Kind 2 constructor: takes a ContactPickerLauncher and AlertSettings instead of a Callback
     * and a state.
     */
    public PinInputHandler(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, Context context, ContactPickerLauncher callback, CoroutineScope coroutineScope, AlertSettings pinStore) {
        this.kind = 2;
        this.$pinStore = pinStore;
        this.$pinState = mutableState;
        this.$context = context;
        this.$callback = callback;
        this.$messageState = mutableState2;
        this.$scope = coroutineScope;
        this.$visibleState = mutableState3;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                KeyboardActionScope keyboardActionScope = (KeyboardActionScope) obj;
                // Fails at once with the receiver's parameter name if the keyboard scope is null.
                Intrinsics.checkNotNullParam(keyboardActionScope, "$this$KeyboardActions");
                // Submits whatever text is held now, without the five-digit check that kind 1
                // applies.
                CommuneScreens.submitPostalCode((i4.e_2) this.$scope, (G.b0_2) this.$messageState, (G.b0_2) this.$visibleState, (G.b0_2) this.$pinStore, this.$context, (Callback) this.$callback, (G.b0_2) this.$pinState, (String) this.$pinState.getValue());
                return UnitValue.INSTANCE;
            case 1:
                String v = (String) obj;
                Intrinsics.checkNotNullParam(v, "v");
                // Filtr znaků: jen číslice
                StringBuilder sb = new StringBuilder();
                for (char c : v.toCharArray()) {
                    // ':' is the character right after '9', so only the ASCII digits 0 to 9 are
                    // kept: "75 0a12" becomes "75012".
                    if ('0' <= c && c < ':') {
                        sb.append(c);
                    }
                }
                // Pick first 5 characters
                String truncated = StringUtils.takeFirst(sb.toString(), 5);
                // Compare
                MutableState codeState = this.$pinState;
                // The comparison runs before the write, so it tests against the previous value.
                boolean truncatedEquals_codeState = truncated.equals(codeState.getValue());
                // aktualizuj state
                codeState.setValue(truncated);
                MutableState messageState = this.$messageState;
                MutableState visibleState = this.$visibleState;
                // Any change to the digits clears both result states, so an old message or result
                // is never shown next to a different code.
                if (!truncatedEquals_codeState) {
                    messageState.setValue(null);
                    visibleState.setValue(null);
                }
                // Kdyz se zmeni kod a ma 5 znaku, odesli ho
                if (!truncatedEquals_codeState && truncated.length() == 5) {
                    // Coroutine scope
                    CoroutineScope coroutineScope = this.$scope;
                    // Context
                    Context context = this.$context;
                    // Callback function
                    Callback callback = (Callback) this.$callback;

                    // Only a changed five-digit code is submitted, so retyping the same digits, or
                    // extra digits that cut down to the same five, does not submit again.
                    CommuneScreens.submitPostalCode(
                            (i4.e_2) coroutineScope,
                            (G.b0_2) visibleState,
                            (G.b0_2) this.$pinStore,
                            (G.b0_2) messageState,
                            context,
                            callback, (G.b0_2) codeState, truncated);
                }
                return UnitValue.INSTANCE;
            default:
                String pin = (String) obj;
                Intrinsics.checkNotNullParam(pin, "pin");
                // This state is set to false before the check, whatever the result.
                this.$pinState.setValue(false);
                AlertSettings settings = (AlertSettings) this.$pinStore;
                // Only PinResult.NORMAL goes on to adding a device; any other result shows the
                // error message.
                if (settings.verifyPin(pin) == PinResult.NORMAL) {
                    DevicesScreen.requestAddDevice(
                            this.$context,
                            (AlertSettings) this.$pinStore,
                            (results.ContactPickerLauncher) this.$callback,
                            this.$messageState,
                            (coroutines.CoroutineScope) this.$scope,
                            this.$visibleState
                    );
                } else {
                    this.$messageState.setValue("Code incorrect.");
                }
                return UnitValue.INSTANCE;
        }
    }
}
