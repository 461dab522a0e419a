/*
 * Builds composable content that shows one DialogButton whose click callback is kept in the
 * composer's remembered slot. The same callback object is reused across recompositions. Variant 0
 * builds a ConsentAction from five state holders and shows the RetryButton content. Variants 1 and
 * 2 build a ReferentActionRunner, one around a ProcheLink and one around a Context. On each call
 * the listed inputs are compared, and the callback is rebuilt only when one of them changed or
 * nothing was stored yet.
 */
package app.alert;

import android.content.Context;

import app.commune.AlertSettings;
import app.commune.ProcheLink;
import app.ui.animation.DialogButton;
import coroutines.CoroutineScope;
import functions.Callback;
import functions.Function2;
import lang.UnitValue;
import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.CountSource;
import runtime.MutableState;

public final class DialogContent implements Function2 {
    /**
     * 0, 1 or 2, fixed by the constructor used; invoke treats any value other than 0 and 1 as
     * variant 2.
     */
    public final int variant;
    public final CoroutineScope scope;
    public final AlertSettings settings;
    public final MutableState primaryState;
    public final MutableState secondaryState;
    /** A MutableState, a ProcheLink or a Context, depending on the variant. */
    public final Object payload;
    /**
     * Variants 1 and 2 store a CountSource here and cast it back to CountSource before use.
     */
    public final MutableState progressState;

    public DialogContent(MutableState primaryState, MutableState secondaryState, MutableState payload, MutableState progressState, CoroutineScope scope, AlertSettings settings) {
        this.variant = 0;
        this.scope = scope;
        this.settings = settings;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.payload = payload;
        this.progressState = progressState;
    }

    /**
     * Variant 2: payload holds the Context. This constructor and the variant-1 one differ only in
     * their fourth and fifth parameter types, which decides the overload.
     */
    public DialogContent(MutableState primaryState, MutableState secondaryState, CountSource progressState, Context context, CoroutineScope scope, AlertSettings settings) {
        this.variant = 2;
        this.scope = scope;
        this.settings = settings;
        this.payload = context;
        this.primaryState = primaryState;
        this.progressState = progressState;
        this.secondaryState = secondaryState;
    }

    /**
     * Variant 1: payload holds the ProcheLink that the callback is built around.
     */
    public DialogContent(MutableState primaryState, MutableState secondaryState, CountSource progressState, CoroutineScope scope, ProcheLink proche, AlertSettings settings) {
        this.variant = 1;
        this.scope = scope;
        this.settings = settings;
        this.payload = proche;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.progressState = progressState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                // When the low two bits of the flags equal 2 and the composer reports it may skip,
                // the whole body is skipped and no button is emitted.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.U(1413058776);
                    CoroutineScope scope = this.scope;
                    // The non-short-circuit | makes every changed or changedInstance call run on
                    // each pass, even after an earlier one has already returned true.
                    boolean changed = composer.changedInstance(scope) | composer.changedInstance(this.settings);
                    MutableState primaryState = this.primaryState;
                    boolean changed1 = changed | composer.changed(primaryState);
                    MutableState secondaryState = this.secondaryState;
                    boolean changed2 = changed1 | composer.changed(secondaryState);
                    Object rememberedValue = composer.rememberedValue();
                    // EMPTY marks a slot with nothing stored yet. For example, on the first pass
                    // all four checks are false but the slot is EMPTY, so a ConsentAction is
                    // created and stored. A later pass with the same inputs reuses it.
                    if (changed2 || rememberedValue == ComposerCompanion.EMPTY) {
                        // payload and progressState are read here but not among the compared
                        // inputs, so replacing only them keeps the old ConsentAction.
                        MutableState payload = (MutableState) this.payload;
                        MutableState progressState = this.progressState;
                        AlertSettings settings = this.settings;
                        composer.updateRememberedValue(rememberedValue = new ConsentAction((i4.ContextScope) scope, (G.MutableState) payload, (G.MutableState) progressState, settings, (G.MutableState) primaryState, (G.MutableState) secondaryState, 1));
                    }
                    Callback callback = (Callback) rememberedValue;
                    composer.q(false);
                    // The remembered callback becomes the button's action, and
                    // AlertComposables.RetryButton its content.
                    DialogButton.show(callback, null, false, null, null, null, null, null, null, AlertComposables.RetryButton, composer, 805306368, 510);
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.U(1590099904);
                    CoroutineScope scope = this.scope;
                    boolean changed = composer.changedInstance(scope) | composer.changedInstance(this.settings);
                    ProcheLink proche = (ProcheLink) this.payload;
                    // Variant 1 compares scope, settings and proche only; the three state holders
                    // do not trigger a rebuild.
                    boolean changed1 = changed | composer.changed(proche);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed1 || rememberedValue == ComposerCompanion.EMPTY) {
                        MutableState primaryState = this.primaryState;
                        AlertSettings settings = this.settings;
                        MutableState secondaryState = this.secondaryState;
                        CountSource progressState = (CountSource) this.progressState;
                        // Built from the ProcheLink overload of ReferentActionRunner, with the
                        // scope placed before proche.
                        composer.updateRememberedValue(rememberedValue = new ReferentActionRunner((runtime.ObservableState) primaryState, (runtime.ObservableState) secondaryState, progressState, (async.TaskScope) scope, proche, settings));
                    }
                    Callback callback = (Callback) rememberedValue;
                    composer.q(false);
                    // Same button call as variant 0, but with SetupKeys.setupKey04 as content.
                    DialogButton.show(callback, null, false, null, null, null, null, null, null, SetupKeys.setupKey04, composer, 805306368, 510);
                }
                return UnitValue.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.U(-143962524);
                    CoroutineScope scope = this.scope;
                    // Variant 2 compares scope, settings and the Context held in payload; again
                    // the state holders are not compared.
                    boolean changed = composer.changedInstance(scope) | composer.changedInstance(this.settings) | composer.changedInstance((Context) this.payload);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == ComposerCompanion.EMPTY) {
                        MutableState primaryState = this.primaryState;
                        AlertSettings settings = this.settings;
                        Context context = (Context) this.payload;
                        CountSource progressState = (CountSource) this.progressState;
                        MutableState secondaryState = this.secondaryState;
                        // Uses the Context overload, where the Context comes before the scope, the
                        // reverse of variant 1's ProcheLink order.
                        composer.updateRememberedValue(rememberedValue = new ReferentActionRunner((runtime.ObservableState) primaryState, (runtime.ObservableState) secondaryState, progressState, context, (async.TaskScope) scope, settings));
                    }
                    Callback callback = (Callback) rememberedValue;
                    composer.q(false);
                    // Content here is SetupKeys.setupKey06.
                    DialogButton.show(callback, null, false, null, null, null, null, null, null, SetupKeys.setupKey06, composer, 805306368, 510);
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
