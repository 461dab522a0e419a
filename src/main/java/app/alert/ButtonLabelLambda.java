/*
 * Each instance holds an id fixed at construction, and invoke switches on that id to draw one
 * fixed button caption through AlertText.show, using the button scope, composer and int flags it
 * is given. The thirty shared instances, ids 0 through 29, are created during static
 * initialisation, so callers reuse a constant instead of allocating a new one. Every branch
 * follows the same three steps: cast and check the receiver, then either skip or draw, then return
 * UnitValue.INSTANCE. Branches differ only in the caption text and in which optional arguments are
 * filled in, such as a color or a value from FloatPacking.packInt.
 */
package app.alert;

import app.alert2.FloatPacking;
import app.ui.animation.AlertText;
import checks.Intrinsics;
import functions.ThreeArgFunction;
import lang.UnitValue;
import layout.ButtonScope;
import runtime.Composer;
import text.Placeholder;

// Content lambdas for buttons; each instance renders one label, selected by id.
public final class ButtonLabelLambda implements ThreeArgFunction {
    /**
     * Shared instances, one for each id from 0 to 29. Several draw the same caption; for example
     * ids 9, 13, 19, 21 and 24 all draw "Annuler". The numeric suffixes on the names only keep the
     * fields apart.
     */
    public static final ButtonLabelLambda EDIT_LABEL;
    /**
     * This is the only constant initialised at its declaration. Java runs field initialisers and
     * static blocks in text order, so it gets id 1 before the block below assigns the rest.
     */
    public static final ButtonLabelLambda CHANGE_TOWN_LABEL = new ButtonLabelLambda(1);
    public static final ButtonLabelLambda CHOOSE_TOWN_LABEL;
    public static final ButtonLabelLambda WRITE_TO_TOWN_HALL_LABEL;
    public static final ButtonLabelLambda REFERENT_DETAILS_LABEL;
    public static final ButtonLabelLambda CALL_LABEL;
    public static final ButtonLabelLambda SEND_MAIL_LABEL;
    public static final ButtonLabelLambda CHOOSE_DISTRICT_LABEL;
    public static final ButtonLabelLambda CHANGE_DISTRICT_LABEL;
    public static final ButtonLabelLambda CANCEL_LABEL;
    public static final ButtonLabelLambda CONFIRM_LABEL;
    public static final ButtonLabelLambda NO_DECLINE_LABEL;
    public static final ButtonLabelLambda REMOVE_ME_LABEL;
    public static final ButtonLabelLambda CANCEL_LABEL_2;
    public static final ButtonLabelLambda YES_LABEL;
    public static final ButtonLabelLambda SEE_LIST_LABEL;
    public static final ButtonLabelLambda DECLINE_LABEL;
    public static final ButtonLabelLambda REMOVE_LABEL;
    public static final ButtonLabelLambda REMOVE_LABEL_2;
    public static final ButtonLabelLambda CANCEL_LABEL_3;
    public static final ButtonLabelLambda ACCEPT_LABEL;
    public static final ButtonLabelLambda CANCEL_LABEL_4;
    public static final ButtonLabelLambda RELATIVE_OF_MEMBER_LABEL;
    public static final ButtonLabelLambda REMOVE_ME_LABEL_2;
    public static final ButtonLabelLambda CANCEL_LABEL_5;
    public static final ButtonLabelLambda REMOVE_ME_LABEL_3;
    public static final ButtonLabelLambda ACCEPT_LABEL_2;
    public static final ButtonLabelLambda READ_NEW_TERMS_LABEL;
    public static final ButtonLabelLambda ACCEPT_NOW_LABEL;
    public static final ButtonLabelLambda ACCEPT_LABEL_3;
    /**
     * Selects the branch in invoke. Any value outside 0 to 28, including a negative one, reaches
     * the default branch.
     */
    public final int id;

    static {
        // Each assignment pairs a field with the id whose branch in invoke draws its caption, so
        // changing an id here changes that constant's caption. Id 1 is missing from this block
        // because CHANGE_TOWN_LABEL already holds it.
        EDIT_LABEL = new ButtonLabelLambda(0);
        CHOOSE_TOWN_LABEL = new ButtonLabelLambda(2);
        WRITE_TO_TOWN_HALL_LABEL = new ButtonLabelLambda(3);
        REFERENT_DETAILS_LABEL = new ButtonLabelLambda(4);
        CALL_LABEL = new ButtonLabelLambda(5);
        SEND_MAIL_LABEL = new ButtonLabelLambda(6);
        CHOOSE_DISTRICT_LABEL = new ButtonLabelLambda(7);
        CHANGE_DISTRICT_LABEL = new ButtonLabelLambda(8);
        CANCEL_LABEL = new ButtonLabelLambda(9);
        CONFIRM_LABEL = new ButtonLabelLambda(10);
        NO_DECLINE_LABEL = new ButtonLabelLambda(11);
        REMOVE_ME_LABEL = new ButtonLabelLambda(12);
        CANCEL_LABEL_2 = new ButtonLabelLambda(13);
        YES_LABEL = new ButtonLabelLambda(14);
        SEE_LIST_LABEL = new ButtonLabelLambda(15);
        DECLINE_LABEL = new ButtonLabelLambda(16);
        REMOVE_LABEL = new ButtonLabelLambda(17);
        REMOVE_LABEL_2 = new ButtonLabelLambda(18);
        CANCEL_LABEL_3 = new ButtonLabelLambda(19);
        ACCEPT_LABEL = new ButtonLabelLambda(20);
        CANCEL_LABEL_4 = new ButtonLabelLambda(21);
        RELATIVE_OF_MEMBER_LABEL = new ButtonLabelLambda(22);
        REMOVE_ME_LABEL_2 = new ButtonLabelLambda(23);
        CANCEL_LABEL_5 = new ButtonLabelLambda(24);
        REMOVE_ME_LABEL_3 = new ButtonLabelLambda(25);
        ACCEPT_LABEL_2 = new ButtonLabelLambda(26);
        READ_NEW_TERMS_LABEL = new ButtonLabelLambda(27);
        ACCEPT_NOW_LABEL = new ButtonLabelLambda(28);
        ACCEPT_LABEL_3 = new ButtonLabelLambda(29);
    }

    /**
     * The constructor is public and does not range-check id, so new instances can be made for any
     * int. Such an instance behaves like the constant with the same id, or like the default branch
     * when id is not 0 to 28.
     */
    public ButtonLabelLambda(int id) {
        this.id = id;
    }

    // Skips recomposition when the composer reports nothing changed, otherwise draws the label text.
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The three arguments are expected to be a ButtonScope receiver, a Composer and a Number
        // holding flag bits. A wrong type fails with ClassCastException at its cast, and a null
        // third argument fails with NullPointerException when intValue is called.
        switch (this.id) {
            case 0:
                // The receiver is cast before it is checked, so a value that is not a ButtonScope
                // fails here even when it is non-null.
                ButtonScope TextButton = (ButtonScope) obj;
                Composer composer = (Composer) obj2;
                // Only bits 1 and 16 of this value are tested below, since 17 is 16 + 1.
                int intValue = ((Number) obj3).intValue();
                // The string names the receiver for the check. Outlined and plain button branches
                // pass "$this$OutlinedButton" or "$this$Button" instead. After this check the
                // receiver is not used again in any branch.
                Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
                // Skipping needs both conditions: the masked flags must equal 16, and the composer
                // must report that it is skipping. With flags 16, 16 & 17 is 16, so the composer
                // decides. With flags 17 or 0, the mask gives 17 or 0, and the caption is drawn
                // either way.
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    // When this path is taken, the composer moves to the group's end and nothing
                    // in this branch is drawn.
                    composer.skipToGroupEnd();
                } else {
                    // Besides the caption and the composer, every other argument is left at null,
                    // 0, 0L or false, apart from the trailing ints. Every branch that fills in no
                    // optional value passes 6, 0 and 131070 here, so copy those three together
                    // when adding a plain label.
                    AlertText.show("Modifier", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                // Both paths return the same unit value, so a caller cannot tell from the result
                // whether drawing was skipped.
                return UnitValue.INSTANCE;
            // Ids 1, 2, 4, 5, 6 and 7 take an OutlinedButton receiver, and only the caption text
            // changes between them.
            case 1:
                ButtonScope OutlinedButton = (ButtonScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(OutlinedButton, "$this$OutlinedButton");
                if ((intValue2 & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    AlertText.show("Changer de commune", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131070);
                }
                return UnitValue.INSTANCE;
            case 2:
                ButtonScope OutlinedButton2 = (ButtonScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(OutlinedButton2, "$this$OutlinedButton");
                if ((intValue3 & 17) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    AlertText.show("Choisir ma commune", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 6, 0, 131070);
                }
                return UnitValue.INSTANCE;
            case 3:
                // Id 3 is the only branch whose receiver is checked under the name "$this$Button".
                // Its drawing call is the same plain call the outlined branches use.
                ButtonScope Button = (ButtonScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(Button, "$this$Button");
                if ((intValue4 & 17) == 16 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    AlertText.show("Écrire à ma mairie", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 6, 0, 131070);
                }
                return UnitValue.INSTANCE;
            case 4:
                ButtonScope OutlinedButton3 = (ButtonScope) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(OutlinedButton3, "$this$OutlinedButton");
                if ((intValue5 & 17) == 16 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    AlertText.show("Mes coordonnées de référent", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 6, 0, 131070);
                }
                return UnitValue.INSTANCE;
            case 5:
                ButtonScope OutlinedButton4 = (ButtonScope) obj;
                Composer composer6 = (Composer) obj2;
                int intValue6 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(OutlinedButton4, "$this$OutlinedButton");
                if ((intValue6 & 17) == 16 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    AlertText.show("Appeler", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 6, 0, 131070);
                }
                return UnitValue.INSTANCE;
            case 6:
                ButtonScope OutlinedButton5 = (ButtonScope) obj;
                Composer composer7 = (Composer) obj2;
                int intValue7 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(OutlinedButton5, "$this$OutlinedButton");
                if ((intValue7 & 17) == 16 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    AlertText.show("Écrire un mail", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 6, 0, 131070);
                }
                return UnitValue.INSTANCE;
            case 7:
                ButtonScope OutlinedButton6 = (ButtonScope) obj;
                Composer composer8 = (Composer) obj2;
                int intValue8 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(OutlinedButton6, "$this$OutlinedButton");
                if ((intValue8 & 17) == 16 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                } else {
                    AlertText.show("Choisir mon quartier", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 6, 0, 131070);
                }
                return UnitValue.INSTANCE;
            case 8:
                // From id 8 onward, every branch, including the default, checks its receiver as a
                // TextButton scope.
                ButtonScope TextButton2 = (ButtonScope) obj;
                Composer composer9 = (Composer) obj2;
                int intValue9 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton2, "$this$TextButton");
                if ((intValue9 & 17) == 16 && composer9.getSkipping()) {
                    composer9.skipToGroupEnd();
                } else {
                    AlertText.show("Changer de quartier", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 6, 0, 131070);
                }
                return UnitValue.INSTANCE;
            case 9:
                ButtonScope TextButton3 = (ButtonScope) obj;
                Composer composer10 = (Composer) obj2;
                int intValue10 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton3, "$this$TextButton");
                if ((intValue10 & 17) == 16 && composer10.getSkipping()) {
                    composer10.skipToGroupEnd();
                } else {
                    AlertText.show("Annuler", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 6, 0, 131070);
                }
                return UnitValue.INSTANCE;
            case 10:
                ButtonScope TextButton4 = (ButtonScope) obj;
                Composer composer11 = (Composer) obj2;
                int intValue11 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton4, "$this$TextButton");
                if ((intValue11 & 17) == 16 && composer11.getSkipping()) {
                    composer11.skipToGroupEnd();
                } else {
                    // Id 10 fills in one optional value, FloatPacking.packInt(16), as the fourth
                    // argument. With it, the trailing ints become 3078, 0 and 131062 instead of 6,
                    // 0 and 131070. Ids 14 and 15 pass packInt(17) with the same ints, so a
                    // different packed value does not change them.
                    AlertText.show("Confirmer", null, 0L, FloatPacking.packInt(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 3078, 0, 131062);
                }
                return UnitValue.INSTANCE;
            case 11:
                ButtonScope TextButton5 = (ButtonScope) obj;
                Composer composer12 = (Composer) obj2;
                int intValue12 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton5, "$this$TextButton");
                if ((intValue12 & 17) == 16 && composer12.getSkipping()) {
                    composer12.skipToGroupEnd();
                } else {
                    // Id 11 fills in only AlertColors.colorOutline, as the third argument. Every
                    // branch with just that argument (ids 11, 12, 18 and 23) uses the ints 390, 0
                    // and 131066, so keep them matched when copying this call.
                    AlertText.show("Non, refuser", null, AlertColors.colorOutline, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 390, 0, 131066);
                }
                return UnitValue.INSTANCE;
            case 12:
                ButtonScope TextButton6 = (ButtonScope) obj;
                Composer composer13 = (Composer) obj2;
                int intValue13 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton6, "$this$TextButton");
                if ((intValue13 & 17) == 16 && composer13.getSkipping()) {
                    composer13.skipToGroupEnd();
                } else {
                    AlertText.show("Me retirer", null, AlertColors.colorOutline, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 390, 0, 131066);
                }
                return UnitValue.INSTANCE;
            case 13:
                ButtonScope TextButton7 = (ButtonScope) obj;
                Composer composer14 = (Composer) obj2;
                int intValue14 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton7, "$this$TextButton");
                if ((intValue14 & 17) == 16 && composer14.getSkipping()) {
                    composer14.skipToGroupEnd();
                } else {
                    // Ids 9, 13, 19, 21 and 24 all draw "Annuler" with identical arguments. They
                    // differ only in which constant holds them.
                    AlertText.show("Annuler", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer14, 6, 0, 131070);
                }
                return UnitValue.INSTANCE;
            case 14:
                ButtonScope TextButton8 = (ButtonScope) obj;
                Composer composer15 = (Composer) obj2;
                int intValue15 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton8, "$this$TextButton");
                if ((intValue15 & 17) == 16 && composer15.getSkipping()) {
                    composer15.skipToGroupEnd();
                } else {
                    AlertText.show("Oui", null, 0L, FloatPacking.packInt(17), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer15, 3078, 0, 131062);
                }
                return UnitValue.INSTANCE;
            case 15:
                ButtonScope TextButton9 = (ButtonScope) obj;
                Composer composer16 = (Composer) obj2;
                int intValue16 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton9, "$this$TextButton");
                if ((intValue16 & 17) == 16 && composer16.getSkipping()) {
                    composer16.skipToGroupEnd();
                } else {
                    // This call uses the same arguments as id 14: packInt(17) in fourth place with
                    // the ints 3078, 0 and 131062.
                    AlertText.show("Voir la liste", null, 0L, FloatPacking.packInt(17), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer16, 3078, 0, 131062);
                }
                return UnitValue.INSTANCE;
            case 16:
                ButtonScope TextButton10 = (ButtonScope) obj;
                Composer composer17 = (Composer) obj2;
                int intValue17 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton10, "$this$TextButton");
                if ((intValue17 & 17) == 16 && composer17.getSkipping()) {
                    composer17.skipToGroupEnd();
                } else {
                    // Id 16 combines both optional values seen elsewhere, the outline color and
                    // packInt(16), and that pairing uses the ints 3462, 0 and 131058. Ids 17 and
                    // 25 repeat this pattern with other captions.
                    AlertText.show("Refuser", null, AlertColors.colorOutline, FloatPacking.packInt(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer17, 3462, 0, 131058);
                }
                return UnitValue.INSTANCE;
            case 17:
                ButtonScope TextButton11 = (ButtonScope) obj;
                Composer composer18 = (Composer) obj2;
                int intValue18 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton11, "$this$TextButton");
                if ((intValue18 & 17) == 16 && composer18.getSkipping()) {
                    composer18.skipToGroupEnd();
                } else {
                    AlertText.show("Retirer", null, AlertColors.colorOutline, FloatPacking.packInt(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer18, 3462, 0, 131058);
                }
                return UnitValue.INSTANCE;
            case 18:
                ButtonScope TextButton12 = (ButtonScope) obj;
                Composer composer19 = (Composer) obj2;
                int intValue19 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton12, "$this$TextButton");
                if ((intValue19 & 17) == 16 && composer19.getSkipping()) {
                    composer19.skipToGroupEnd();
                } else {
                    // Id 18 draws the same "Retirer" caption as id 17 but without packInt(16). It
                    // therefore uses the color-only ints 390, 0 and 131066.
                    AlertText.show("Retirer", null, AlertColors.colorOutline, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer19, 390, 0, 131066);
                }
                return UnitValue.INSTANCE;
            case 19:
                ButtonScope TextButton13 = (ButtonScope) obj;
                Composer composer20 = (Composer) obj2;
                int intValue20 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton13, "$this$TextButton");
                if ((intValue20 & 17) == 16 && composer20.getSkipping()) {
                    composer20.skipToGroupEnd();
                } else {
                    AlertText.show("Annuler", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer20, 6, 0, 131070);
                }
                return UnitValue.INSTANCE;
            case 20:
                ButtonScope TextButton14 = (ButtonScope) obj;
                Composer composer21 = (Composer) obj2;
                int intValue21 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton14, "$this$TextButton");
                if ((intValue21 & 17) == 16 && composer21.getSkipping()) {
                    composer21.skipToGroupEnd();
                } else {
                    // Ids 20, 26 and the default branch draw "J'accepte" with the plain argument
                    // set, so the three constants that hold them render alike.
                    AlertText.show("J'accepte", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer21, 6, 0, 131070);
                }
                return UnitValue.INSTANCE;
            case 21:
                ButtonScope TextButton15 = (ButtonScope) obj;
                Composer composer22 = (Composer) obj2;
                int intValue22 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton15, "$this$TextButton");
                if ((intValue22 & 17) == 16 && composer22.getSkipping()) {
                    composer22.skipToGroupEnd();
                } else {
                    AlertText.show("Annuler", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer22, 6, 0, 131070);
                }
                return UnitValue.INSTANCE;
            case 22:
                ButtonScope TextButton16 = (ButtonScope) obj;
                Composer composer23 = (Composer) obj2;
                int intValue23 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton16, "$this$TextButton");
                if ((intValue23 & 17) == 16 && composer23.getSkipping()) {
                    composer23.skipToGroupEnd();
                } else {
                    // Id 22 is the only branch that fills in the tenth argument, here a
                    // Placeholder(3) built on each draw, together with packInt(16). That
                    // combination pairs with 3078, 0 and 130550, so its last int differs from the
                    // branches that pass only packInt.
                    AlertText.show("Je suis le proche d'un inscrit", null, 0L, FloatPacking.packInt(16), null, null, null, 0L, null, new Placeholder(3), 0L, 0, false, 0, 0, null, null, composer23, 3078, 0, 130550);
                }
                return UnitValue.INSTANCE;
            case 23:
                ButtonScope TextButton17 = (ButtonScope) obj;
                Composer composer24 = (Composer) obj2;
                int intValue24 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton17, "$this$TextButton");
                if ((intValue24 & 17) == 16 && composer24.getSkipping()) {
                    composer24.skipToGroupEnd();
                } else {
                    // This call has the same caption and arguments as id 12. Id 25 draws this
                    // caption too but adds packInt(16).
                    AlertText.show("Me retirer", null, AlertColors.colorOutline, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer24, 390, 0, 131066);
                }
                return UnitValue.INSTANCE;
            case 24:
                ButtonScope TextButton18 = (ButtonScope) obj;
                Composer composer25 = (Composer) obj2;
                int intValue25 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton18, "$this$TextButton");
                if ((intValue25 & 17) == 16 && composer25.getSkipping()) {
                    composer25.skipToGroupEnd();
                } else {
                    AlertText.show("Annuler", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer25, 6, 0, 131070);
                }
                return UnitValue.INSTANCE;
            case 25:
                ButtonScope TextButton19 = (ButtonScope) obj;
                Composer composer26 = (Composer) obj2;
                int intValue26 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton19, "$this$TextButton");
                if ((intValue26 & 17) == 16 && composer26.getSkipping()) {
                    composer26.skipToGroupEnd();
                } else {
                    AlertText.show("Me retirer", null, AlertColors.colorOutline, FloatPacking.packInt(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer26, 3462, 0, 131058);
                }
                return UnitValue.INSTANCE;
            case 26:
                ButtonScope TextButton20 = (ButtonScope) obj;
                Composer composer27 = (Composer) obj2;
                int intValue27 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton20, "$this$TextButton");
                if ((intValue27 & 17) == 16 && composer27.getSkipping()) {
                    composer27.skipToGroupEnd();
                } else {
                    AlertText.show("J'accepte", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer27, 6, 0, 131070);
                }
                return UnitValue.INSTANCE;
            case 27:
                ButtonScope TextButton21 = (ButtonScope) obj;
                Composer composer28 = (Composer) obj2;
                int intValue28 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton21, "$this$TextButton");
                if ((intValue28 & 17) == 16 && composer28.getSkipping()) {
                    composer28.skipToGroupEnd();
                } else {
                    // Ids 27 and 28 go back to the plain argument set. Their longer captions use
                    // the same 6, 0 and 131070 as the short ones.
                    AlertText.show("Lire les nouvelles conditions", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer28, 6, 0, 131070);
                }
                return UnitValue.INSTANCE;
            case 28:
                ButtonScope TextButton22 = (ButtonScope) obj;
                Composer composer29 = (Composer) obj2;
                int intValue29 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton22, "$this$TextButton");
                if ((intValue29 & 17) == 16 && composer29.getSkipping()) {
                    composer29.skipToGroupEnd();
                } else {
                    AlertText.show("Les accepter maintenant", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer29, 6, 0, 131070);
                }
                return UnitValue.INSTANCE;
            // Reached by id 29 (ACCEPT_LABEL_3) and by any id not matched above, so an
            // out-of-range id still draws "J'accepte" instead of throwing.
            default:
                ButtonScope TextButton23 = (ButtonScope) obj;
                Composer composer30 = (Composer) obj2;
                int intValue30 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(TextButton23, "$this$TextButton");
                if ((intValue30 & 17) == 16 && composer30.getSkipping()) {
                    composer30.skipToGroupEnd();
                } else {
                    AlertText.show("J'accepte", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer30, 6, 0, 131070);
                }
                return UnitValue.INSTANCE;
        }
    }
}
