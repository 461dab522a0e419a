/*
 * Nine fixed O.a_2 values, each built once in the static initializer from a block in
 * AlertComposables or ScreenTextLambda, with its own int key and a false flag. LeaveReasonContent
 * uses optionStyle1 for the HABITANT info box and optionStyle2 for the box shown after the "other"
 * reason. It uses optionStyle3 for the text field and optionStyle4 for the button wired to onSkip.
 */
package app.alert;

/**
 * The class holds only static fields, and being abstract it is never created directly.
 */
public abstract class ReasonOptions {
    public static final O.a_2 optionStyle1;
    public static final O.a_2 optionStyle2;
    public static final O.a_2 optionStyle3;
    public static final O.a_2 optionStyle4;
    public static final O.a_2 optionStyle5;
    public static final O.a_2 optionStyle6;
    public static final O.a_2 optionStyle7;
    public static final O.a_2 optionStyle8;
    public static final O.a_2 optionStyle9;

    static {
        // Blocks come from two holders, AlertComposables and ScreenTextLambda. Each field keeps its
        // own int key.
        AlertComposables block1 = AlertComposables.PhoneChangeInfoBox;
        optionStyle1 = new O.a_2(455874895, block1, false);
        AlertComposables block2 = AlertComposables.RingtoneInfoBox;
        optionStyle2 = new O.a_2(-1275797768, block2, false);
        ScreenTextLambda block3 = ScreenTextLambda.OTHER_REMARKS_LABEL;
        optionStyle3 = new O.a_2(-486654734, block3, false);
        AlertComposables block4 = AlertComposables.CancelKeepAccountButton;
        optionStyle4 = new O.a_2(1896056303, block4, false);
        AlertComposables block5 = AlertComposables.RetryButton;
        optionStyle5 = new O.a_2(-1924590985, block5, false);
        AlertComposables block6 = AlertComposables.CancelDialogButton;
        optionStyle6 = new O.a_2(1759107253, block6, false);
        ScreenTextLambda block7 = ScreenTextLambda.DELETION_FAILED_TEXT;
        optionStyle7 = new O.a_2(202886895, block7, false);
        AlertComposables block8 = AlertComposables.OkButton;
        optionStyle8 = new O.a_2(2077990486, block8, false);
        ScreenTextLambda block9 = ScreenTextLambda.ACCOUNT_SUSPENDED_TEXT;
        optionStyle9 = new O.a_2(-89498930, block9, false);
    }
}
