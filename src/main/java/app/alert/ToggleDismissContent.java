/*
 * Composable body for one button whose click action is a remembered ConsentAction built from the
 * coroutine scope, the settings and four mutable states. The button is enabled only when hidden is
 * false, and its label lambda also receives hidden and the role. The action is cached in the
 * composer's remembered slot and is rebuilt when the scope, the settings or the first two states
 * change.
 */
package app.alert;

import app.commune.AlertSettings;
import app.commune.MemberRole;
import base.UnitValue;
import coroutines.CoroutineScope;
import functions.Callback;
import functions.SuspendFunction2;
import lambda.ComposableLambdas;
import material.ButtonComposables;
import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.MutableState;

public final class ToggleDismissContent implements functions.Function2 {
    public final MutableState action;
    public final AlertSettings context;
    public final MemberRole content;
    public final MutableState firstState;
    public final boolean hidden;
    public final MutableState secondState;
    public final CoroutineScope thirdState;
    public final MutableState fourthState;

    public ToggleDismissContent(boolean hidden, CoroutineScope coroutineScope, AlertSettings settings, MutableState firstState, MutableState secondState, MutableState fourthState, MutableState action, MemberRole role) {
        this.hidden = hidden;
        this.thirdState = coroutineScope;
        this.context = settings;
        this.firstState = firstState;
        this.secondState = secondState;
        this.fourthState = fourthState;
        this.action = action;
        this.content = role;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean hidden = this.hidden;
            boolean enabled = !hidden;
            composer.startReplaceGroup(1413040632);
            CoroutineScope coroutineScope = this.thirdState;
            // The checks are joined with the non-short-circuit |, so every changed call runs on
            // each pass; each call records its argument in the composer, and skipping some of them
            // would misalign later slots.
            boolean scopeChanged = composer.changedInstance(coroutineScope) | composer.changedInstance(this.context);
            MutableState first = this.firstState;
            boolean firstChanged = scopeChanged | composer.changed(first);
            MutableState second = this.secondState;
            boolean invalid = firstChanged | composer.changed(second);
            Object remembered = composer.rememberedValue();
            // fourthState and action are not part of this check, so if only they change, the
            // previously remembered action keeps its earlier references.
            if (invalid || remembered == ComposerCompanion.EMPTY) {
                remembered = new ConsentAction((i4.ContextScope) coroutineScope, (G.MutableState) this.fourthState, (G.MutableState) this.action, this.context, (G.MutableState) first, (G.MutableState) second, 0);
                composer.updateRememberedValue(remembered);
            }
            Callback onClick = (Callback) remembered;
            // Closes the replace group started above before the button is emitted.
            composer.end(false);
            ButtonComposables.button(onClick, null, enabled, null, null, null, null, null, null, ComposableLambdas.rememberComposableLambda(-1632205160, new RegistrationButtonContent(0, this.content, hidden), composer), composer, 805306368, 506);
        }
        return UnitValue.INSTANCE;
    }
}
