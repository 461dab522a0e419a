/*
 * Supplies the text content of buttons and info boxes as a single three-argument function class.
 * Each instance holds a variant index, and invoke switches on it to pick one label. Every branch
 * casts its receiver to a button or info-box scope, unboxes a change mask from the third argument,
 * and then does one of two things: it asks the composer to skip to the group end, or it draws one
 * or two strings through AlertText.draw with that composer. Both paths return UnitValue.INSTANCE.
 * The public constants provide one shared instance for each variant from 0 through 29.
 */
package app.alert;

import checks.NullChecks;
import fonts.FontWeights;
import functions.ThreeArgFunction;
import layout.ButtonScope;
import layout.InfoBoxScope;
import runtime.UiComposer;
import app.alert2.FloatPacking;
import values.UnitValue;
import app.ui.animation.AlertText;

/**
 * Contenus composables (libellés de boutons et textes d'encadrés) ;
 * chaque instance affiche le libellé correspondant à {@link #variant}.
 */
public final class AlertComposables implements ThreeArgFunction {
    /**
     * The thirty constants cover variants 0 through 29 in declaration order, one per label. The
     * class holds nothing but the final variant, so a single instance can be shared by every
     * caller that needs that label. CancelSearchButton, variant 29, has no case of its own in
     * invoke and is served by the default branch.
     */
    public static final AlertComposables SurPlaceInfoBox = new AlertComposables(0);
    public static final AlertComposables CallButton = new AlertComposables(1);
    public static final AlertComposables CannotGoButton = new AlertComposables(2);
    public static final AlertComposables StopAlertButton = new AlertComposables(3);
    public static final AlertComposables CancelButton = new AlertComposables(4);
    public static final AlertComposables TestButton = new AlertComposables(5);
    public static final AlertComposables StopTestButton = new AlertComposables(6);
    public static final AlertComposables ListenSoundButton = new AlertComposables(7);
    public static final AlertComposables StopButton = new AlertComposables(8);
    public static final AlertComposables ValidateButton = new AlertComposables(9);
    public static final AlertComposables BackButton = new AlertComposables(10);
    public static final AlertComposables RemoveButton = new AlertComposables(11);
    public static final AlertComposables ChooseContactButton = new AlertComposables(12);
    public static final AlertComposables PhoneChangeInfoBox = new AlertComposables(13);
    public static final AlertComposables RingtoneInfoBox = new AlertComposables(14);
    public static final AlertComposables CancelKeepAccountButton = new AlertComposables(15);
    public static final AlertComposables RetryButton = new AlertComposables(16);
    public static final AlertComposables CancelDialogButton = new AlertComposables(17);
    public static final AlertComposables OkButton = new AlertComposables(18);
    public static final AlertComposables RemoveTrustedContactButton = new AlertComposables(19);
    public static final AlertComposables AddDeviceButton = new AlertComposables(20);
    public static final AlertComposables FinishedButton = new AlertComposables(21);
    public static final AlertComposables DefineHomeButton = new AlertComposables(22);
    public static final AlertComposables ScanCodeButton = new AlertComposables(23);
    public static final AlertComposables ValidateCodeButton = new AlertComposables(24);
    public static final AlertComposables BackFromCodeButton = new AlertComposables(25);
    public static final AlertComposables Call112Button = new AlertComposables(26);
    public static final AlertComposables Emergency112CalledButton = new AlertComposables(27);
    public static final AlertComposables RemoveEmergencyContactButton = new AlertComposables(28);
    public static final AlertComposables CancelSearchButton = new AlertComposables(29);

    /** Index du contenu à afficher. */
    public final int variant;

    /**
     * Stores the index without any range check. Values 0 to 28 select their own case in invoke.
     * The value 29 and any other value, negative numbers included, fall into the default branch,
     * so new AlertComposables(99) renders the same "Annuler la recherche" text as
     * CancelSearchButton.
     */
    public AlertComposables(int variant) {
        this.variant = variant;
    }

    // Dans chaque cas : si rien n'a changé et que la recomposition peut être
    // sautée, on passe directement à la fin du groupe.
    @Override
    public final Object invoke(Object receiver, Object composerObject, Object changedObject) {
        // Dispatches on the index fixed at construction, so the method's arguments never change
        // which branch runs. Every branch follows the same steps: cast the receiver, cast the
        // composer, unbox the mask, check the receiver, then either skip or draw. Each branch ends
        // by returning UnitValue.INSTANCE, so no path falls through into the next case.
        switch (variant) {
            // Variant 0, SurPlaceInfoBox, is the only branch that draws two strings, and it runs
            // inside an info-box scope rather than a button scope.
            case 0: {
                // A non-null receiver of any other type throws ClassCastException here, before
                // anything is drawn. A null receiver passes the cast and reaches the parameter
                // check below.
                InfoBoxScope scope = (InfoBoxScope) receiver;
                // The composer is used both for the skip test and as the target of every draw call
                // in this branch, so the same instance must reach all of them.
                UiComposer composer = (UiComposer) composerObject;
                // The third argument arrives boxed. Anything that is not a Number throws
                // ClassCastException, and null throws NullPointerException when intValue is
                // called.
                int changed = ((Number) changedObject).intValue();
                // Runs on every call, before the skip test, so the receiver is checked even when
                // nothing ends up being drawn. The string names the receiver for that check.
                NullChecks.checkParameter(scope, "$this$InfoBox");
                // Only the two bits selected by 0b10001 matter. With changed = 16, the mask gives
                // 0b10000 and matches, so the branch skips if composer.isSkipping() is true. With
                // changed = 48, the mask also gives 16 and matches. With changed = 17 or changed =
                // 0, the mask gives 17 or 0, and both cases draw. Because of the short-circuit,
                // isSkipping is only consulted when the mask matches.
                if ((((changed & 0b10001) == 0b10000) && composer.isSkipping())) {
                    // Nothing is emitted on this path, yet the method still returns the same unit
                    // value as a full draw.
                    composer.skipToGroupEnd();
                } else {
                    // The heading line is drawn first. It passes FontWeights.headingWeight as the
                    // sixth argument, together with the trailing ints 196614 and 131038, a pair
                    // used by no other call here.
                    AlertText.draw(
                        "Sur place : prévenir, rassurer, observer.",
                        null,
                        0,
                        0,
                        null,
                        FontWeights.headingWeight,
                        null,
                        0,
                        null,
                        null,
                        0,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        196614,
                        0,
                        131038);
                    // The warning follows as the second emitted text. Every optional argument is
                    // left at null, 0 or false, with the trailing pair 6 and 131070 that most
                    // single-label branches also use. Swapping these two calls changes the order
                    // in which the composer receives them.
                    AlertText.draw(
                        "Ne vous mettez jamais en danger, ne faites pas justice vous-même.",
                        null,
                        0,
                        0,
                        null,
                        null,
                        null,
                        0,
                        null,
                        null,
                        0,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        6,
                        0,
                        131070);
                }
                // Returned on both the skip path and the draw path, so the caller gets no sign of
                // which one ran.
                return UnitValue.INSTANCE;
            }
            // Variant 1, CallButton, is a button label that passes FloatPacking.packInt(17) as the
            // fourth argument instead of 0. Its trailing ints 3078 and 131062 are the same pair
            // used by the info-box texts of variants 13 and 14.
            case 1: {
                // Every button variant casts to ButtonScope. Their parameter checks use
                // "$this$Button", "$this$TextButton" or "$this$OutlinedButton", but the receiver
                // type is the same in each case.
                ButtonScope scope = (ButtonScope) receiver;
                UiComposer composer = (UiComposer) composerObject;
                int changed = ((Number) changedObject).intValue();
                NullChecks.checkParameter(scope, "$this$Button");
                if ((((changed & 0b10001) == 0b10000) && composer.isSkipping())) {
                    composer.skipToGroupEnd();
                } else {
                    // The packed value is computed inline here, whereas variant 2 stores
                    // FloatPacking.packInt(17) in a local first. Both hand draw the same long.
                    AlertText.draw(
                        "Appeler",
                        null,
                        0,
                        FloatPacking.packInt(17),
                        null,
                        null,
                        null,
                        0,
                        null,
                        null,
                        0,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        3078,
                        0,
                        131062);
                }
                return UnitValue.INSTANCE;
            }
            // Variant 2, CannotGoButton, draws its label with AlertColors.colorOutline as the
            // third argument and a packed 17 as the fourth, with trailing ints 3462 and 131058.
            // Variant 27 uses the same trailing pair with a different color and a packed 16.
            case 2: {
                ButtonScope scope = (ButtonScope) receiver;
                UiComposer composer = (UiComposer) composerObject;
                int changed = ((Number) changedObject).intValue();
                NullChecks.checkParameter(scope, "$this$TextButton");
                if ((((changed & 0b10001) == 0b10000) && composer.isSkipping())) {
                    composer.skipToGroupEnd();
                } else {
                    // This is evaluated only on the draw path, so a skipped recomposition never
                    // calls FloatPacking.packInt.
                    long packed = FloatPacking.packInt(17);
                    AlertText.draw(
                        "Je ne peux pas y aller",
                        null,
                        AlertColors.colorOutline,
                        packed,
                        null,
                        null,
                        null,
                        0,
                        null,
                        null,
                        0,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        3462,
                        0,
                        131058);
                }
                return UnitValue.INSTANCE;
            }
            // Variant 3, StopAlertButton, is a plain label: every optional draw argument is left
            // unset and the trailing ints are 6 and 131070. Most single-label button branches that
            // follow share this pattern.
            case 3: {
                ButtonScope scope = (ButtonScope) receiver;
                UiComposer composer = (UiComposer) composerObject;
                int changed = ((Number) changedObject).intValue();
                NullChecks.checkParameter(scope, "$this$TextButton");
                if ((((changed & 0b10001) == 0b10000) && composer.isSkipping())) {
                    composer.skipToGroupEnd();
                } else {
                    // Apart from the string, this call is identical to the other plain-label
                    // calls. Changing a shared default argument therefore means editing each of
                    // those calls separately.
                    AlertText.draw(
                        "Oui, arrêter l'alerte",
                        null,
                        0,
                        0,
                        null,
                        null,
                        null,
                        0,
                        null,
                        null,
                        0,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        6,
                        0,
                        131070);
                }
                return UnitValue.INSTANCE;
            }
            // Variant 4, CancelButton, has the same string and arguments as variant 17,
            // CancelDialogButton. The two instances render identically and differ only in their
            // index, so an edit to one label does not carry over to the other.
            case 4: {
                ButtonScope scope = (ButtonScope) receiver;
                UiComposer composer = (UiComposer) composerObject;
                int changed = ((Number) changedObject).intValue();
                NullChecks.checkParameter(scope, "$this$TextButton");
                if ((((changed & 0b10001) == 0b10000) && composer.isSkipping())) {
                    composer.skipToGroupEnd();
                } else {
                    AlertText.draw(
                        "Annuler",
                        null,
                        0,
                        0,
                        null,
                        null,
                        null,
                        0,
                        null,
                        null,
                        0,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        6,
                        0,
                        131070);
                }
                return UnitValue.INSTANCE;
            }
            // Variant 5, TestButton, is checked under the "$this$Button" name. Its label mentions
            // a five-second test, but this branch times nothing; it only draws text.
            case 5: {
                ButtonScope scope = (ButtonScope) receiver;
                UiComposer composer = (UiComposer) composerObject;
                int changed = ((Number) changedObject).intValue();
                NullChecks.checkParameter(scope, "$this$Button");
                if ((((changed & 0b10001) == 0b10000) && composer.isSkipping())) {
                    composer.skipToGroupEnd();
                } else {
                    AlertText.draw(
                        "Tester (5 secondes)",
                        null,
                        0,
                        0,
                        null,
                        null,
                        null,
                        0,
                        null,
                        null,
                        0,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        6,
                        0,
                        131070);
                }
                return UnitValue.INSTANCE;
            }
            // Variant 6, StopTestButton, is checked under "$this$OutlinedButton" and draws a plain
            // label with the default argument pattern.
            case 6: {
                ButtonScope scope = (ButtonScope) receiver;
                UiComposer composer = (UiComposer) composerObject;
                int changed = ((Number) changedObject).intValue();
                NullChecks.checkParameter(scope, "$this$OutlinedButton");
                if ((((changed & 0b10001) == 0b10000) && composer.isSkipping())) {
                    composer.skipToGroupEnd();
                } else {
                    AlertText.draw(
                        "Arrêter le test",
                        null,
                        0,
                        0,
                        null,
                        null,
                        null,
                        0,
                        null,
                        null,
                        0,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        6,
                        0,
                        131070);
                }
                return UnitValue.INSTANCE;
            }
            // Variant 7, ListenSoundButton: as with variant 5, the five-second duration exists
            // only in the string.
            case 7: {
                ButtonScope scope = (ButtonScope) receiver;
                UiComposer composer = (UiComposer) composerObject;
                int changed = ((Number) changedObject).intValue();
                NullChecks.checkParameter(scope, "$this$Button");
                if ((((changed & 0b10001) == 0b10000) && composer.isSkipping())) {
                    composer.skipToGroupEnd();
                } else {
                    AlertText.draw(
                        "Écouter ce son (5 secondes)",
                        null,
                        0,
                        0,
                        null,
                        null,
                        null,
                        0,
                        null,
                        null,
                        0,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        6,
                        0,
                        131070);
                }
                return UnitValue.INSTANCE;
            }
            // Variant 8, StopButton, draws a shorter stop label than variant 6 in exactly the same
            // way.
            case 8: {
                ButtonScope scope = (ButtonScope) receiver;
                UiComposer composer = (UiComposer) composerObject;
                int changed = ((Number) changedObject).intValue();
                NullChecks.checkParameter(scope, "$this$OutlinedButton");
                if ((((changed & 0b10001) == 0b10000) && composer.isSkipping())) {
                    composer.skipToGroupEnd();
                } else {
                    AlertText.draw(
                        "Arrêter",
                        null,
                        0,
                        0,
                        null,
                        null,
                        null,
                        0,
                        null,
                        null,
                        0,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        6,
                        0,
                        131070);
                }
                return UnitValue.INSTANCE;
            }
            // Variant 9, ValidateButton, follows the plain-label pattern. It is separate from
            // variant 24, whose string is longer.
            case 9: {
                ButtonScope scope = (ButtonScope) receiver;
                UiComposer composer = (UiComposer) composerObject;
                int changed = ((Number) changedObject).intValue();
                NullChecks.checkParameter(scope, "$this$TextButton");
                if ((((changed & 0b10001) == 0b10000) && composer.isSkipping())) {
                    composer.skipToGroupEnd();
                } else {
                    AlertText.draw(
                        "Valider",
                        null,
                        0,
                        0,
                        null,
                        null,
                        null,
                        0,
                        null,
                        null,
                        0,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        6,
                        0,
                        131070);
                }
                return UnitValue.INSTANCE;
            }
            // Variant 10, BackButton, has the same string and arguments as variant 25,
            // BackFromCodeButton, so the two render identically.
            case 10: {
                ButtonScope scope = (ButtonScope) receiver;
                UiComposer composer = (UiComposer) composerObject;
                int changed = ((Number) changedObject).intValue();
                NullChecks.checkParameter(scope, "$this$TextButton");
                if ((((changed & 0b10001) == 0b10000) && composer.isSkipping())) {
                    composer.skipToGroupEnd();
                } else {
                    AlertText.draw(
                        "Retour",
                        null,
                        0,
                        0,
                        null,
                        null,
                        null,
                        0,
                        null,
                        null,
                        0,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        6,
                        0,
                        131070);
                }
                return UnitValue.INSTANCE;
            }
            // Variant 11, RemoveButton, is the uncolored form of "Retirer". Variants 19 and 28
            // draw the same word with AlertColors.colorOutline and a different trailing pair.
            case 11: {
                ButtonScope scope = (ButtonScope) receiver;
                UiComposer composer = (UiComposer) composerObject;
                int changed = ((Number) changedObject).intValue();
                NullChecks.checkParameter(scope, "$this$TextButton");
                if ((((changed & 0b10001) == 0b10000) && composer.isSkipping())) {
                    composer.skipToGroupEnd();
                } else {
                    AlertText.draw(
                        "Retirer",
                        null,
                        0,
                        0,
                        null,
                        null,
                        null,
                        0,
                        null,
                        null,
                        0,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        6,
                        0,
                        131070);
                }
                return UnitValue.INSTANCE;
            }
            // Variant 12, ChooseContactButton, is the last button before the two info-box variants
            // and follows the plain-label pattern under "$this$OutlinedButton".
            case 12: {
                ButtonScope scope = (ButtonScope) receiver;
                UiComposer composer = (UiComposer) composerObject;
                int changed = ((Number) changedObject).intValue();
                NullChecks.checkParameter(scope, "$this$OutlinedButton");
                if ((((changed & 0b10001) == 0b10000) && composer.isSkipping())) {
                    composer.skipToGroupEnd();
                } else {
                    AlertText.draw(
                        "Choisir un proche dans mes contacts",
                        null,
                        0,
                        0,
                        null,
                        null,
                        null,
                        0,
                        null,
                        null,
                        0,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        6,
                        0,
                        131070);
                }
                return UnitValue.INSTANCE;
            }
            // Variant 13, PhoneChangeInfoBox, casts to InfoBoxScope like variant 0. It passes
            // FloatPacking.packInt(16) with the trailing ints 3078 and 131062.
            case 13: {
                InfoBoxScope scope = (InfoBoxScope) receiver;
                UiComposer composer = (UiComposer) composerObject;
                int changed = ((Number) changedObject).intValue();
                NullChecks.checkParameter(scope, "$this$InfoBox");
                if ((((changed & 0b10001) == 0b10000) && composer.isSkipping())) {
                    composer.skipToGroupEnd();
                } else {
                    // The two joined literals form a constant expression in Java, so the full
                    // message is one string and no joining happens on each draw.
                    AlertText.draw(
                        "Vous changez de téléphone ? Inutile de supprimer votre compte : " +
                            "ajoutez le nouveau téléphone dans Réglages → Mes appareils.",
                        null,
                        0,
                        FloatPacking.packInt(16),
                        null,
                        null,
                        null,
                        0,
                        null,
                        null,
                        0,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        3078,
                        0,
                        131062);
                }
                return UnitValue.INSTANCE;
            }
            // Variant 14, RingtoneInfoBox, has the same info-box shape and argument values as
            // variant 13 but a three-part message. Both info boxes pass packInt(16), where the
            // button labels of variants 1 and 2 pass 17.
            case 14: {
                InfoBoxScope scope = (InfoBoxScope) receiver;
                UiComposer composer = (UiComposer) composerObject;
                int changed = ((Number) changedObject).intValue();
                NullChecks.checkParameter(scope, "$this$InfoBox");
                if ((((changed & 0b10001) == 0b10000) && composer.isSkipping())) {
                    composer.skipToGroupEnd();
                } else {
                    // The message is one constant built from three literals. The trailing spaces
                    // on the first two pieces are what separate the words once they are joined.
                    AlertText.draw(
                        "Vous pouvez choisir une sonnerie plus douce dans Réglages → " +
                            "Sonnerie. Le test de la sirène n'a lieu qu'une fois " +
                            "par mois, le 1er samedi à midi.",
                        null,
                        0,
                        FloatPacking.packInt(16),
                        null,
                        null,
                        null,
                        0,
                        null,
                        null,
                        0,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        3078,
                        0,
                        131062);
                }
                return UnitValue.INSTANCE;
            }
            // Variant 15, CancelKeepAccountButton, passes a packed 18 and
            // FontWeights.cancelWeight, with trailing ints 199686 and 131030, a pair no other
            // branch uses.
            case 15: {
                ButtonScope scope = (ButtonScope) receiver;
                UiComposer composer = (UiComposer) composerObject;
                int changed = ((Number) changedObject).intValue();
                NullChecks.checkParameter(scope, "$this$TextButton");
                if ((((changed & 0b10001) == 0b10000) && composer.isSkipping())) {
                    composer.skipToGroupEnd();
                } else {
                    AlertText.draw(
                        "Annuler, je garde mon compte",
                        null,
                        0,
                        FloatPacking.packInt(18),
                        null,
                        FontWeights.cancelWeight,
                        null,
                        0,
                        null,
                        null,
                        0,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        199686,
                        0,
                        131030);
                }
                return UnitValue.INSTANCE;
            }
            // Variant 16, RetryButton, follows the plain-label pattern.
            case 16: {
                ButtonScope scope = (ButtonScope) receiver;
                UiComposer composer = (UiComposer) composerObject;
                int changed = ((Number) changedObject).intValue();
                NullChecks.checkParameter(scope, "$this$TextButton");
                if ((((changed & 0b10001) == 0b10000) && composer.isSkipping())) {
                    composer.skipToGroupEnd();
                } else {
                    AlertText.draw(
                        "Réessayer",
                        null,
                        0,
                        0,
                        null,
                        null,
                        null,
                        0,
                        null,
                        null,
                        0,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        6,
                        0,
                        131070);
                }
                return UnitValue.INSTANCE;
            }
            // Variant 17, CancelDialogButton, produces output identical to variant 4.
            case 17: {
                ButtonScope scope = (ButtonScope) receiver;
                UiComposer composer = (UiComposer) composerObject;
                int changed = ((Number) changedObject).intValue();
                NullChecks.checkParameter(scope, "$this$TextButton");
                if ((((changed & 0b10001) == 0b10000) && composer.isSkipping())) {
                    composer.skipToGroupEnd();
                } else {
                    AlertText.draw(
                        "Annuler",
                        null,
                        0,
                        0,
                        null,
                        null,
                        null,
                        0,
                        null,
                        null,
                        0,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        6,
                        0,
                        131070);
                }
                return UnitValue.INSTANCE;
            }
            // Variant 18, OkButton, follows the plain-label pattern with the shortest string in
            // the class.
            case 18: {
                ButtonScope scope = (ButtonScope) receiver;
                UiComposer composer = (UiComposer) composerObject;
                int changed = ((Number) changedObject).intValue();
                NullChecks.checkParameter(scope, "$this$TextButton");
                if ((((changed & 0b10001) == 0b10000) && composer.isSkipping())) {
                    composer.skipToGroupEnd();
                } else {
                    AlertText.draw(
                        "OK",
                        null,
                        0,
                        0,
                        null,
                        null,
                        null,
                        0,
                        null,
                        null,
                        0,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        6,
                        0,
                        131070);
                }
                return UnitValue.INSTANCE;
            }
            // Variant 19, RemoveTrustedContactButton, has draw arguments that exactly match those
            // of variant 28, RemoveEmergencyContactButton.
            case 19: {
                ButtonScope scope = (ButtonScope) receiver;
                UiComposer composer = (UiComposer) composerObject;
                int changed = ((Number) changedObject).intValue();
                NullChecks.checkParameter(scope, "$this$TextButton");
                if ((((changed & 0b10001) == 0b10000) && composer.isSkipping())) {
                    composer.skipToGroupEnd();
                } else {
                    // This is the same text as case 11, drawn in AlertColors.colorOutline. Only
                    // the color is added, so 6 + 384 = 390 and 131070 − 4 = 131066.
                    AlertText.draw(
                        "Retirer",
                        null,
                        AlertColors.colorOutline,
                        0,
                        null,
                        null,
                        null,
                        0,
                        null,
                        null,
                        0,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        390,
                        0,
                        131066);
                }
                return UnitValue.INSTANCE;
            }
            // Variant 20, AddDeviceButton, follows the plain-label pattern under
            // "$this$OutlinedButton".
            case 20: {
                ButtonScope scope = (ButtonScope) receiver;
                UiComposer composer = (UiComposer) composerObject;
                int changed = ((Number) changedObject).intValue();
                NullChecks.checkParameter(scope, "$this$OutlinedButton");
                if ((((changed & 0b10001) == 0b10000) && composer.isSkipping())) {
                    composer.skipToGroupEnd();
                } else {
                    AlertText.draw(
                        "Ajouter un appareil",
                        null,
                        0,
                        0,
                        null,
                        null,
                        null,
                        0,
                        null,
                        null,
                        0,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        6,
                        0,
                        131070);
                }
                return UnitValue.INSTANCE;
            }
            // Variant 21, FinishedButton, follows the plain-label pattern.
            case 21: {
                ButtonScope scope = (ButtonScope) receiver;
                UiComposer composer = (UiComposer) composerObject;
                int changed = ((Number) changedObject).intValue();
                NullChecks.checkParameter(scope, "$this$TextButton");
                if ((((changed & 0b10001) == 0b10000) && composer.isSkipping())) {
                    composer.skipToGroupEnd();
                } else {
                    AlertText.draw(
                        "Terminé",
                        null,
                        0,
                        0,
                        null,
                        null,
                        null,
                        0,
                        null,
                        null,
                        0,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        6,
                        0,
                        131070);
                }
                return UnitValue.INSTANCE;
            }
            // Variant 22, DefineHomeButton, is numbered as step one in its string, and variant 23
            // carries step two. The numbering is only text; nothing in these branches links the
            // two buttons.
            case 22: {
                ButtonScope scope = (ButtonScope) receiver;
                UiComposer composer = (UiComposer) composerObject;
                int changed = ((Number) changedObject).intValue();
                NullChecks.checkParameter(scope, "$this$OutlinedButton");
                if ((((changed & 0b10001) == 0b10000) && composer.isSkipping())) {
                    composer.skipToGroupEnd();
                } else {
                    AlertText.draw(
                        "1. Je suis chez moi : définir mon domicile",
                        null,
                        0,
                        0,
                        null,
                        null,
                        null,
                        0,
                        null,
                        null,
                        0,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        6,
                        0,
                        131070);
                }
                return UnitValue.INSTANCE;
            }
            // Variant 23, ScanCodeButton, is checked under "$this$Button", unlike its step-one
            // counterpart, which uses "$this$OutlinedButton".
            case 23: {
                ButtonScope scope = (ButtonScope) receiver;
                UiComposer composer = (UiComposer) composerObject;
                int changed = ((Number) changedObject).intValue();
                NullChecks.checkParameter(scope, "$this$Button");
                if ((((changed & 0b10001) == 0b10000) && composer.isSkipping())) {
                    composer.skipToGroupEnd();
                } else {
                    AlertText.draw(
                        "2. Scanner le code",
                        null,
                        0,
                        0,
                        null,
                        null,
                        null,
                        0,
                        null,
                        null,
                        0,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        6,
                        0,
                        131070);
                }
                return UnitValue.INSTANCE;
            }
            // Variant 24, ValidateCodeButton, follows the plain-label pattern under
            // "$this$OutlinedButton".
            case 24: {
                ButtonScope scope = (ButtonScope) receiver;
                UiComposer composer = (UiComposer) composerObject;
                int changed = ((Number) changedObject).intValue();
                NullChecks.checkParameter(scope, "$this$OutlinedButton");
                if ((((changed & 0b10001) == 0b10000) && composer.isSkipping())) {
                    composer.skipToGroupEnd();
                } else {
                    AlertText.draw(
                        "Valider le code",
                        null,
                        0,
                        0,
                        null,
                        null,
                        null,
                        0,
                        null,
                        null,
                        0,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        6,
                        0,
                        131070);
                }
                return UnitValue.INSTANCE;
            }
            // Variant 25, BackFromCodeButton, produces output identical to variant 10.
            case 25: {
                ButtonScope scope = (ButtonScope) receiver;
                UiComposer composer = (UiComposer) composerObject;
                int changed = ((Number) changedObject).intValue();
                NullChecks.checkParameter(scope, "$this$TextButton");
                if ((((changed & 0b10001) == 0b10000) && composer.isSkipping())) {
                    composer.skipToGroupEnd();
                } else {
                    AlertText.draw(
                        "Retour",
                        null,
                        0,
                        0,
                        null,
                        null,
                        null,
                        0,
                        null,
                        null,
                        0,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        6,
                        0,
                        131070);
                }
                return UnitValue.INSTANCE;
            }
            // Variant 26, Call112Button, draws a label that is just the number as text. It uses
            // AlertColors.colorSurfaceVariant, a packed 18 and FontWeights.numberWeight, with
            // trailing ints 200070 and 131026.
            case 26: {
                ButtonScope scope = (ButtonScope) receiver;
                UiComposer composer = (UiComposer) composerObject;
                int changed = ((Number) changedObject).intValue();
                NullChecks.checkParameter(scope, "$this$TextButton");
                if ((((changed & 0b10001) == 0b10000) && composer.isSkipping())) {
                    composer.skipToGroupEnd();
                } else {
                    // Both values are read only on the draw path and are passed straight into the
                    // call below.
                    long color = AlertColors.colorSurfaceVariant;
                    FontWeights weight = FontWeights.numberWeight;
                    AlertText.draw(
                        "112",
                        null,
                        color,
                        FloatPacking.packInt(18),
                        null,
                        weight,
                        null,
                        0,
                        null,
                        null,
                        0,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        200070,
                        0,
                        131026);
                }
                return UnitValue.INSTANCE;
            }
            // Variant 27, Emergency112CalledButton, is drawn with AlertColors.colorInfo and a
            // packed 16, with the same trailing pair as variant 2.
            case 27: {
                ButtonScope scope = (ButtonScope) receiver;
                UiComposer composer = (UiComposer) composerObject;
                int changed = ((Number) changedObject).intValue();
                NullChecks.checkParameter(scope, "$this$TextButton");
                if ((((changed & 0b10001) == 0b10000) && composer.isSkipping())) {
                    composer.skipToGroupEnd();
                } else {
                    // As in variant 2, the packed value is held in a local and computed only when
                    // drawing.
                    long packed = FloatPacking.packInt(16);
                    AlertText.draw(
                        "Le 112 est déjà appelé : commencer le massage",
                        null,
                        AlertColors.colorInfo,
                        packed,
                        null,
                        null,
                        null,
                        0,
                        null,
                        null,
                        0,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        3462,
                        0,
                        131058);
                }
                return UnitValue.INSTANCE;
            }
            // Variant 28, RemoveEmergencyContactButton, has the same arguments as variant 19 and
            // the same word as variant 11, so all three remove buttons draw an equal string.
            case 28: {
                ButtonScope scope = (ButtonScope) receiver;
                UiComposer composer = (UiComposer) composerObject;
                int changed = ((Number) changedObject).intValue();
                NullChecks.checkParameter(scope, "$this$TextButton");
                if ((((changed & 0b10001) == 0b10000) && composer.isSkipping())) {
                    composer.skipToGroupEnd();
                } else {
                    // Changing the color or trailing ints here without changing them in variant 19
                    // would make the two remove buttons diverge.
                    AlertText.draw(
                        "Retirer",
                        null,
                        AlertColors.colorOutline,
                        0,
                        null,
                        null,
                        null,
                        0,
                        null,
                        null,
                        0,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        390,
                        0,
                        131066);
                }
                return UnitValue.INSTANCE;
            }
            // Catches variant 29, CancelSearchButton, and every index that has no case above. An
            // out-of-range instance therefore renders this label silently instead of failing.
            default: {
                ButtonScope scope = (ButtonScope) receiver;
                UiComposer composer = (UiComposer) composerObject;
                int changed = ((Number) changedObject).intValue();
                NullChecks.checkParameter(scope, "$this$TextButton");
                if ((((changed & 0b10001) == 0b10000) && composer.isSkipping())) {
                    composer.skipToGroupEnd();
                } else {
                    // Follows the plain-label pattern, so the default branch draws exactly as
                    // variant 29 would with a case of its own.
                    AlertText.draw(
                        "Annuler la recherche",
                        null,
                        0,
                        0,
                        null,
                        null,
                        null,
                        0,
                        null,
                        null,
                        0,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        6,
                        0,
                        131070);
                }
                // This is the last exit of the switch. Every branch returns inside its own block,
                // so no code after the switch is ever reached.
                return UnitValue.INSTANCE;
            }
        }
    }
}
