/*
 * Builds 23 static O.a_2 values once, in the static initializer, each from a fixed integer, one
 * shared lambda instance and false. The class is abstract and declares no other members, so
 * callers only read these fields.
 */
package app.alert;

// Composable lambda singletons registered under their Compose group keys.
public abstract class PageKeys {
    /**
     * contentKey01, 02, 11, 12, 16, 19 and 20 wrap OnboardingComposables values. 03 to 09 and 21
     * to 23 wrap ButtonLabelLambda values. 10, 13 to 15, 17 and 18 wrap ScreenTextLambda values.
     */
    public static final O.a_2 contentKey01;
    public static final O.a_2 contentKey02;
    public static final O.a_2 contentKey03;
    public static final O.a_2 contentKey04;
    public static final O.a_2 contentKey05;
    public static final O.a_2 contentKey06;
    public static final O.a_2 contentKey07;
    public static final O.a_2 contentKey08;
    public static final O.a_2 contentKey09;
    public static final O.a_2 contentKey10;
    public static final O.a_2 contentKey11;
    public static final O.a_2 contentKey12;
    public static final O.a_2 contentKey13;
    public static final O.a_2 contentKey14;
    public static final O.a_2 contentKey15;
    public static final O.a_2 contentKey16;
    public static final O.a_2 contentKey17;
    public static final O.a_2 contentKey18;
    public static final O.a_2 contentKey19;
    public static final O.a_2 contentKey20;
    public static final O.a_2 contentKey21;
    public static final O.a_2 contentKey22;
    public static final O.a_2 contentKey23;

    static {
        // Assignments follow field order. Each integer differs from the other 22, so no two fields
        // share a key, and every entry passes false as its third argument. Each local only carries
        // its value into the next line.
        OnboardingComposables choisirCommuneButton = OnboardingComposables.choisirCommuneButton;
        contentKey01 = new O.a_2(1657541356, choisirCommuneButton, false);
        OnboardingComposables plusTardLaterTextButton = OnboardingComposables.plusTardLaterTextButton;
        contentKey02 = new O.a_2(205482431, plusTardLaterTextButton, false);
        ButtonLabelLambda writeMairieButton = ButtonLabelLambda.WRITE_TO_TOWN_HALL_LABEL;
        contentKey03 = new O.a_2(-1438007448, writeMairieButton, false);
        ButtonLabelLambda referentContactsButton = ButtonLabelLambda.REFERENT_DETAILS_LABEL;
        contentKey04 = new O.a_2(1181499206, referentContactsButton, false);
        ButtonLabelLambda callButton = ButtonLabelLambda.CALL_LABEL;
        contentKey05 = new O.a_2(1531523652, callButton, false);
        ButtonLabelLambda emailButton = ButtonLabelLambda.SEND_MAIL_LABEL;
        contentKey06 = new O.a_2(1509647611, emailButton, false);
        ButtonLabelLambda chooseDistrictButton = ButtonLabelLambda.CHOOSE_DISTRICT_LABEL;
        contentKey07 = new O.a_2(-1464111547, chooseDistrictButton, false);
        ButtonLabelLambda changeDistrictButton = ButtonLabelLambda.CHANGE_DISTRICT_LABEL;
        contentKey08 = new O.a_2(1311349465, changeDistrictButton, false);
        ButtonLabelLambda cancelButton = ButtonLabelLambda.CANCEL_LABEL;
        contentKey09 = new O.a_2(-1955962452, cancelButton, false);
        ScreenTextLambda screenText01 = ScreenTextLambda.MY_NEIGHBORHOOD_TEXT;
        contentKey10 = new O.a_2(-723665211, screenText01, false);
        OnboardingComposables enregistrerTextButton = OnboardingComposables.enregistrerTextButton;
        contentKey11 = new O.a_2(833847534, enregistrerTextButton, false);
        OnboardingComposables annulerSecondTextButton = OnboardingComposables.annulerSecondTextButton;
        contentKey12 = new O.a_2(-1733974800, annulerSecondTextButton, false);
        ScreenTextLambda screenText02 = ScreenTextLambda.REFERENT_CONTACT_TEXT;
        contentKey13 = new O.a_2(-1250202763, screenText02, false);
        ScreenTextLambda screenText03 = ScreenTextLambda.PHONE_LABEL;
        contentKey14 = new O.a_2(-573209594, screenText03, false);
        ScreenTextLambda screenText04 = ScreenTextLambda.EMAIL_LABEL;
        contentKey15 = new O.a_2(666918141, screenText04, false);
        OnboardingComposables annulerThirdTextButton = OnboardingComposables.annulerThirdTextButton;
        contentKey16 = new O.a_2(-2109533779, annulerThirdTextButton, false);
        ScreenTextLambda screenText05 = ScreenTextLambda.MY_TOWN_LABEL;
        contentKey17 = new O.a_2(2000397190, screenText05, false);
        ScreenTextLambda screenText06 = ScreenTextLambda.POSTAL_CODE_LABEL;
        contentKey18 = new O.a_2(1658797461, screenText06, false);
        OnboardingComposables chercherOutlinedButton = OnboardingComposables.chercherOutlinedButton;
        contentKey19 = new O.a_2(1639889213, chercherOutlinedButton, false);
        OnboardingComposables choisirCommuneOutlinedButton = OnboardingComposables.choisirCommuneOutlinedButton;
        contentKey20 = new O.a_2(796646213, choisirCommuneOutlinedButton, false);
        ButtonLabelLambda previewLabelButton = ButtonLabelLambda.EDIT_LABEL;
        contentKey21 = new O.a_2(2055340925, previewLabelButton, false);
        ButtonLabelLambda changeCommuneButton = ButtonLabelLambda.CHANGE_TOWN_LABEL;
        contentKey22 = new O.a_2(-1493713594, changeCommuneButton, false);
        ButtonLabelLambda chooseCommuneButton = ButtonLabelLambda.CHOOSE_TOWN_LABEL;
        contentKey23 = new O.a_2(269303503, chooseCommuneButton, false);
    }
}
