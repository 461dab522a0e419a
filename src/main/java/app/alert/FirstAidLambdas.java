/*
 * Eight static wrappers, created once when the class initializes. Each pairs a distinct int key
 * with one lambda from AlertScreenContent or ScreenTextLambda, plus false. Those source fields are
 * read at that moment, so each wrapper holds whatever they contained when this class first loaded.
 */
package app.alert;

/**
 * Composable lambda singletons wrapping lambdas of {@link AlertScreenContent}
 * and {@link ScreenTextLambda}.
 */
public abstract class FirstAidLambdas {

    public static final O.a_2 lambda1 = new O.a_2(-466360353, AlertScreenContent.confirmNumberLink, false);
    public static final O.a_2 lambda2 = new O.a_2(236665226, AlertScreenContent.confirmNumberButton, false);
    public static final O.a_2 lambda3 = new O.a_2(1859402252, AlertScreenContent.cancelLinkSecond, false);
    public static final O.a_2 lambda4 = new O.a_2(-913623337, AlertScreenContent.validateLink, false);
    public static final O.a_2 lambda5 = new O.a_2(-1612758983, AlertScreenContent.cancelLinkThird, false);
    public static final O.a_2 lambda6 = new O.a_2(839732599, AlertScreenContent.allowUpdatesButton, false);
    public static final O.a_2 lambda7 = new O.a_2(-1797795310, ScreenTextLambda.FIX_NUMBER_TEXT, false);
    public static final O.a_2 lambda8 = new O.a_2(-2139395039, ScreenTextLambda.NUMBER_LABEL, false);
}
