/*
 * Defines seventeen shared ComposableLambda instances as static final fields. Each is built once,
 * when the class initializes, from a fixed integer key, a content block taken from
 * OnboardingComposables or ScreenTextLambda, and false. Callers read these fields rather than
 * building new wrappers, so every access returns the same instance.
 */
package app.alert;

import composable.ComposableLambda;

/**
 * The class is abstract and has no instance members, so it only serves as a holder for the static
 * fields below; each field uses a different integer key.
 */
public abstract class AlertComposables2 {
    /**
     * Field names do not follow the block they wrap: this one wraps lireCguTextButton, so check
     * the second argument to learn what content a field carries.
     */
    public static final ComposableLambda infoBoxLambda = new ComposableLambda(2098991517, OnboardingComposables.lireCguTextButton, false);
    public static final ComposableLambda cardLambda = new ComposableLambda(1980916358, OnboardingComposables.confidentialiteFooterTextButton, false);
    /**
     * Five fields (this one, tipLambda, buttonLambda, actionLambda and linkLambda) wrap
     * ScreenTextLambda constants; the other twelve wrap OnboardingComposables text buttons.
     */
    public static final ComposableLambda referentLambda = new ComposableLambda(-293744967, ScreenTextLambda.HEALTH_CONSENT_TEXT, false);
    public static final ComposableLambda contactLambda = new ComposableLambda(79674626, OnboardingComposables.accepterTextButton, false);
    public static final ComposableLambda smsLambda = new ComposableLambda(-1335519097, OnboardingComposables.lireNouvellesConditionsTextButton, false);
    public static final ComposableLambda communeLambda = new ComposableLambda(1385947871, OnboardingComposables.accepterMaintenantTextButton, false);
    public static final ComposableLambda coordinatorLambda = new ComposableLambda(1119075455, OnboardingComposables.accepterSecondTextButton, false);
    public static final ComposableLambda abonnementLambda = new ComposableLambda(-1940606521, OnboardingComposables.jyVaisTextButton, false);
    public static final ComposableLambda footerLambda = new ComposableLambda(447957509, OnboardingComposables.annulerTextButton, false);
    public static final ComposableLambda tipLambda = new ComposableLambda(1542187552, ScreenTextLambda.ON_SITE_ROLE_TEXT, false);
    public static final ComposableLambda buttonLambda = new ComposableLambda(-1611082694, ScreenTextLambda.UNDERSTOOD_TEXT, false);
    public static final ComposableLambda titleLambda = new ComposableLambda(-676173582, OnboardingComposables.envoyerSanteTextButton, false);
    public static final ComposableLambda bodyLambda = new ComposableLambda(1050971380, OnboardingComposables.sansPreciserTextButton, false);
    public static final ComposableLambda actionLambda = new ComposableLambda(1534743417, ScreenTextLambda.HEALTH_ALERT_TITLE, false);
    public static final ComposableLambda linkLambda = new ComposableLambda(250832250, ScreenTextLambda.HEALTH_ALERT_NOTICE_TEXT, false);
    public static final ComposableLambda labelLambda = new ComposableLambda(-495570660, OnboardingComposables.conditionsUtilisationTextButton, false);
    public static final ComposableLambda hintLambda = new ComposableLambda(-1755211373, OnboardingComposables.confidentialiteTextButton, false);
}
