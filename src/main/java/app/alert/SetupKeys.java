/*
 * Builds 15 static O.a_2 values once, in the static initializer, each from a fixed integer, one
 * shared lambda instance and false. The class is abstract and declares no other members, so
 * callers only read these fields.
 */
package app.alert;

// Composable lambda singletons registered under their Compose group keys.
public abstract class SetupKeys {
    public static final O.a_2 setupKey01;
    public static final O.a_2 setupKey02;
    public static final O.a_2 setupKey03;
    public static final O.a_2 setupKey04;
    public static final O.a_2 setupKey05;
    public static final O.a_2 setupKey06;
    public static final O.a_2 setupKey07;
    public static final O.a_2 setupKey08;
    public static final O.a_2 setupKey09;
    public static final O.a_2 setupKey10;
    public static final O.a_2 setupKey11;
    public static final O.a_2 setupKey12;
    public static final O.a_2 setupKey13;
    public static final O.a_2 setupKey14;
    public static final O.a_2 setupKey15;

    static {
        // setupKey08, 09 and 13 wrap ScreenTextLambda values, and the other twelve wrap
        // ButtonLabelLambda values. REMOVE_LABEL and REMOVE_LABEL_2, and CANCEL_LABEL_3, _4 and
        // _5, are separate entries. All 15 integers differ from one another.
        ButtonLabelLambda confirmButton = ButtonLabelLambda.CONFIRM_LABEL;
        setupKey01 = new O.a_2(-1467877057, confirmButton, false);
        ButtonLabelLambda refuseButton = ButtonLabelLambda.NO_DECLINE_LABEL;
        setupKey02 = new O.a_2(-1051197016, refuseButton, false);
        ButtonLabelLambda removeButton = ButtonLabelLambda.REMOVE_LABEL;
        setupKey03 = new O.a_2(-1906121450, removeButton, false);
        ButtonLabelLambda removeAltButton = ButtonLabelLambda.REMOVE_LABEL_2;
        setupKey04 = new O.a_2(1172533599, removeAltButton, false);
        ButtonLabelLambda cancelThirdButton = ButtonLabelLambda.CANCEL_LABEL_3;
        setupKey05 = new O.a_2(-596938015, cancelThirdButton, false);
        ButtonLabelLambda acceptButton = ButtonLabelLambda.ACCEPT_LABEL;
        setupKey06 = new O.a_2(-110809806, acceptButton, false);
        ButtonLabelLambda cancelFourthButton = ButtonLabelLambda.CANCEL_LABEL_4;
        setupKey07 = new O.a_2(-2083975184, cancelFourthButton, false);
        ScreenTextLambda screenText08 = ScreenTextLambda.HEALTH_CONSENT_TITLE;
        setupKey08 = new O.a_2(1121487435, screenText08, false);
        ScreenTextLambda screenText09 = ScreenTextLambda.HEALTH_CONSENT_SETTINGS_TEXT;
        setupKey09 = new O.a_2(134904746, screenText09, false);
        ButtonLabelLambda declineButton = ButtonLabelLambda.DECLINE_LABEL;
        setupKey10 = new O.a_2(-1858828969, declineButton, false);
        ButtonLabelLambda withdrawButton = ButtonLabelLambda.REMOVE_ME_LABEL_2;
        setupKey11 = new O.a_2(47906957, withdrawButton, false);
        ButtonLabelLambda cancelAltButton = ButtonLabelLambda.CANCEL_LABEL_5;
        setupKey12 = new O.a_2(1494487823, cancelAltButton, false);
        ScreenTextLambda screenText07 = ScreenTextLambda.UNLINK_WARNING_DIALOG_TEXT;
        setupKey13 = new O.a_2(-2046666987, screenText07, false);
        ButtonLabelLambda okButton = ButtonLabelLambda.YES_LABEL;
        setupKey14 = new O.a_2(-403019644, okButton, false);
        ButtonLabelLambda showListButton = ButtonLabelLambda.SEE_LIST_LABEL;
        setupKey15 = new O.a_2(1784335661, showListButton, false);
    }
}
