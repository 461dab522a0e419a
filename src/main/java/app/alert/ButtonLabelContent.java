/*
 * Supplies the text shown inside buttons and one info box, with six layouts chosen by kind, each
 * built from the one state object given at construction. invoke receives the enclosing widget's
 * scope, the composer and a boxed changed-flags integer. Each branch casts these, then either
 * draws nothing in this pass or renders text read from the state. Kinds 0 and 1 format an integer
 * duration, kinds 2, 3 and the default pick one of two labels from a Boolean, kind 4 counts a
 * List, and kind 5 adds a button whose click action is remembered in the composer.
 */
package app.alert;

import java.util.ArrayList;
import java.util.List;
import alert.AlertSounds;
import app.alert2.ComposeWidgetsKt;
import app.ui.animation.AlertText;
import core.UnitValue;
import functions.Callback;
import functions.ThreeArgFunction;
import graphics.ColorPalette;
import internal.Intrinsics;
import layout.ButtonScope;
import layout.InfoBoxScope;
import runtime.Composer;
import runtime.MutableState;
import runtime.SlotMarkers;

public final class ButtonLabelContent implements ThreeArgFunction {
    /**
     * Selects the branch invoke runs; any value other than 0 to 5 falls to the default label,
     * which switches between a download-in-progress text and an install-now offer.
     */
    public final int kind;
    /**
     * The value's type depends on kind: a Number for 0 and 1, a Boolean for 2, 3 and the default,
     * and a List for 4. Kind 5 hands the state to the click action instead of reading it. A value
     * of the wrong type fails with ClassCastException when the label is drawn.
     */
    public final MutableState state;

    /**
     * The constructor parameter named selectedRadius becomes the shared state for every kind.
     */
    public ButtonLabelContent(MutableState selectedRadius, int kind) {
        this.kind = kind;
        this.state = selectedRadius;
    }

    @Override // ThreeArgFunction
    public final Object invoke(final Object OutlinedButton, final Object composer, final Object changed) {
        final UnitValue unit = UnitValue.INSTANCE;
        final MutableState state = this.state;
        switch (this.kind) {
            case 0:
                {
                    final ButtonScope OutlinedButton2 = (ButtonScope) OutlinedButton;
                    final Composer composer2 = (Composer) composer;
                    final int n = ((Number) changed).intValue();
                    Intrinsics.e(OutlinedButton2, "$this$OutlinedButton");
                    // When the changed flags masked with 0x11 equal 0x10 and the composer check
                    // holds, this pass draws nothing. For example, changed 0x10 gives 0x10 and can
                    // take that path, while 0x11 or 0x00 always renders the label. Every branch
                    // repeats this test.
                    if ((n & 0x11) == 0x10 && composer2.C()) {
                        composer2.P();
                    } else {
                        final ArrayList sounds = AlertSounds.SOUNDS;
                        // The label is "Début : " followed by AlertSounds.formatDuration of the
                        // state's current integer. The state is read at draw time, so each pass
                        // shows its latest value.
                        AlertText.render("Début : ".concat(AlertSounds.formatDuration(((Number) state.getValue()).intValue())), null, 0L, 0L,
                                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                    }
                    return unit;
                }
            case 1:
                {
                    final ButtonScope OutlinedButton3 = (ButtonScope) OutlinedButton;
                    final Composer composer3 = (Composer) composer;
                    final int n2 = ((Number) changed).intValue();
                    Intrinsics.e(OutlinedButton3, "$this$OutlinedButton");
                    if ((n2 & 0x11) == 0x10 && composer3.C()) {
                        composer3.P();
                    } else {
                        final ArrayList sounds2 = AlertSounds.SOUNDS;
                        // Same construction as kind 0 with the prefix "Fin : ", so one class can
                        // serve both the start and end buttons by kind.
                        AlertText.render("Fin : ".concat(AlertSounds.formatDuration(((Number) state.getValue()).intValue())), null, 0L, 0L, null,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                    }
                    return unit;
                }
            case 2:
                {
                    final ButtonScope TextButton = (ButtonScope) OutlinedButton;
                    final Composer composer4 = (Composer) composer;
                    final int n3 = ((Number) changed).intValue();
                    Intrinsics.e(TextButton, "$this$TextButton");
                    if ((n3 & 0x11) == 0x10 && composer4.C()) {
                        composer4.P();
                    } else {
                        // True offers to cut the beep while vibration continues; false offers to
                        // turn the beep back on. Only this branch passes a text colour, the base
                        // colour at 0.8 alpha.
                        AlertText.render(((Boolean) state.getValue()).booleanValue() ? "Couper le bip (la vibration continue)"
                                : "Remettre le bip", null, ColorPalette.withAlpha(0.8F, ColorPalette.BASE_COLOR), 0L, null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, null, composer4, 384, 0, 131066);
                    }
                    return unit;
                }
            case 3:
                {
                    final ButtonScope OutlinedButton4 = (ButtonScope) OutlinedButton;
                    final Composer composer5 = (Composer) composer;
                    final int n4 = ((Number) changed).intValue();
                    Intrinsics.e(OutlinedButton4, "$this$OutlinedButton");
                    if ((n4 & 0x11) == 0x10 && composer5.C()) {
                        composer5.P();
                    } else {
                        // True shows the search-in-progress text while a button is being looked
                        // for; false shows the offer to add a button.
                        AlertText.render(((Boolean) state.getValue()).booleanValue() ? "Recherche du bouton…"
                                : "Ajouter un bouton Flic", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer5, 0, 0, 131070);
                    }
                    return unit;
                }
            case 4:
                {
                    final ButtonScope TextButton2 = (ButtonScope) OutlinedButton;
                    final Composer composer6 = (Composer) composer;
                    final int n5 = ((Number) changed).intValue();
                    Intrinsics.e(TextButton2, "$this$TextButton");
                    if ((n5 & 0x11) == 0x10 && composer6.C()) {
                        composer6.P();
                    } else {
                        // The message text is built by ComposeUtils.concatWithInt from the list's
                        // size and the two fixed fragments. An empty list yields a count of 0
                        // rather than hiding the label.
                        AlertText.render(ComposeUtils.concatWithInt(((List) state.getValue()).size(), "Voir les ", " messages"), null, 0L, 0L, null,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 131070);
                    }
                    return unit;
                }
            case 5:
                {
                    // Only this branch receives an InfoBoxScope instead of a ButtonScope, so kind
                    // 5 must be paired with the info box or the cast throws ClassCastException.
                    final InfoBoxScope InfoBox = (InfoBoxScope) OutlinedButton;
                    final Composer composer7 = (Composer) composer;
                    final int n6 = ((Number) changed).intValue();
                    Intrinsics.e(InfoBox, "$this$InfoBox");
                    if ((n6 & 0x11) == 0x10 && composer7.C()) {
                        composer7.P();
                    } else {
                        // The explanatory text is emitted before the button, so it appears first
                        // in the box.
                        AlertText.render("Votre accord « santé » ne vaut pas encore pour vos proches reliés : pour une alerte « Problème de santé », ils verront « urgence ».",
                                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 6,
                                0, 131070);
                        composer7.U(-144047116);
                        // Reuse the remembered click action, creating it on first composition.
                        Object l = composer7.L();
                        if (l == SlotMarkers.EMPTY) {
                            // The action wraps this same state with kind 9. Because it is stored
                            // through the composer, every later pass passes the same Callback
                            // instance to the button.
                            l = new StateSetterAction((G.b0_2) state, 9);
                            composer7.d0(l);
                        }
                        final Callback callback = (Callback) l;
                        composer7.q(false);
                        // The button gets a fixed title and the remembered callback, so a click
                        // goes through the state-setter built above.
                        ComposeWidgetsKt.IconTitleButton("Étendre mon accord à mes proches reliés", callback, null, null, 0L, composer7, 54,
                                28);
                    }
                    return unit;
                }
            default:
                {
                    final ButtonScope Button = (ButtonScope) OutlinedButton;
                    final Composer composer8 = (Composer) composer;
                    final int n7 = ((Number) changed).intValue();
                    Intrinsics.e(Button, "$this$Button");
                    if ((n7 & 0x11) == 0x10 && composer8.C()) {
                        composer8.P();
                    } else {
                        AlertText.render(((Boolean) state.getValue()).booleanValue() ? "Téléchargement…"
                                : "Installer maintenant", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, null, composer8, 0, 0, 131070);
                    }
                    return unit;
                }
        }
    }
}
