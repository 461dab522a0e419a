/*
 * Holds eighteen shared O.a_2 instances. Each is built from its own integer, a lambda taken from
 * ButtonLabelLambda, AlertScreenContent or ScreenTextLambda, and false. As static final fields
 * they are created once, when the class is first initialised, and the same instance is handed to
 * every caller.
 */
package app.alert;

/**
 * Abstract with only static fields, so it cannot be instantiated directly and serves only as a
 * holder.
 */
public abstract class ComposableLambdaCache {
    public static final O.a_2 lambda01 = new O.a_2(-701556597, ButtonLabelLambda.RELATIVE_OF_MEMBER_LABEL, false);
    public static final O.a_2 lambda02 = new O.a_2(2048156232, AlertScreenContent.backLink, false);
    public static final O.a_2 lambda03 = new O.a_2(-1853084848, AlertScreenContent.backLinkRepeat, false);
    public static final O.a_2 lambda04 = new O.a_2(-138675727, AlertScreenContent.backLinkThird, false);
    public static final O.a_2 lambda05 = new O.a_2(1788985262, ScreenTextLambda.PASTE_CODE_TEXT, false);
    public static final O.a_2 lambda06 = new O.a_2(-1886748335, AlertScreenContent.acceptButton, false);
    public static final O.a_2 lambda07 = new O.a_2(1595082907, AlertScreenContent.cancelLink, false);
    public static final O.a_2 lambda08 = new O.a_2(32173672, AlertScreenContent.infoBoxNotAllowed, false);
    public static final O.a_2 lambda09 = new O.a_2(-1475123535, AlertScreenContent.infoBoxNoSeniorHelp, false);
    public static final O.a_2 lambda10 = new O.a_2(-1071385239, ButtonLabelLambda.REMOVE_ME_LABEL_2, false);
    public static final O.a_2 lambda11 = new O.a_2(1498973735, ButtonLabelLambda.CANCEL_LABEL_5, false);
    public static final O.a_2 lambda12 = new O.a_2(1407941601, ScreenTextLambda.PASTE_CODE_DIALOG_TEXT, false);
    public static final O.a_2 lambda13 = new O.a_2(1133877352, ButtonLabelLambda.REMOVE_ME_LABEL_3, false);
    public static final O.a_2 lambda14 = new O.a_2(487131481, ButtonLabelLambda.ACCEPT_LABEL_2, false);
    public static final O.a_2 lambda15 = new O.a_2(729043422, ButtonLabelLambda.READ_NEW_TERMS_LABEL, false);
    public static final O.a_2 lambda16 = new O.a_2(-632442826, ButtonLabelLambda.ACCEPT_NOW_LABEL, false);
    public static final O.a_2 lambda17 = new O.a_2(-509625898, ButtonLabelLambda.ACCEPT_LABEL_3, false);
    /**
     * Wraps AlertScreenContent.settingsButton. It is the only field AlertTestScreen uses, passing
     * it to D.N0_2.b beside each step's ActionHandler.
     */
    public static final O.a_2 lambda18 = new O.a_2(-1821370226, AlertScreenContent.settingsButton, false);
}
