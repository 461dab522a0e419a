/*
 * Holds thirteen shared ComposableLambda instances, each pairing an existing UI content singleton
 * with a fixed integer key. All of them are built once in the static initializer when the class is
 * first used, so every reader gets the same wrapper instead of allocating one per composition. The
 * class is abstract and has nothing but these fields, so it is only used through them.
 */
package app.alert;

public abstract class ComposableSingletons2 {
    public static final ComposableLambda composable1;
    public static final ComposableLambda composable10;
    public static final ComposableLambda composable11;
    public static final ComposableLambda composable12;
    public static final ComposableLambda composable13;
    public static final ComposableLambda composable2;
    public static final ComposableLambda composable3;
    public static final ComposableLambda composable4;
    public static final ComposableLambda composable5;
    public static final ComposableLambda composable6;
    public static final ComposableLambda composable7;
    public static final ComposableLambda composable8;
    public static final ComposableLambda composable9;

    static {
        // Each key is a constant tied to exactly one field, and the composition uses it to
        // identify that content, so keys must stay distinct and unchanged. Every wrapper passes
        // false as its third argument.
        ScreenTextLambda lambda1 = ScreenTextLambda.SETTINGS_ICON;
        composable1 = new ComposableLambda(-1457079177, lambda1, false);
        OnboardingComposables composables2 = OnboardingComposables.toutVaBienTextButton;
        composable2 = new ComposableLambda(-1047525048, composables2, false);
        OnboardingComposables composables3 = OnboardingComposables.erreurTextButton;
        composable3 = new ComposableLambda(1965269962, composables3, false);
        ScreenTextLambda lambda4 = ScreenTextLambda.END_ALERT_TEXT;
        composable4 = new ComposableLambda(1806283407, lambda4, false);
        ScreenTextLambda lambda5 = ScreenTextLambda.END_ALERT_NOTICE_TEXT;
        composable5 = new ComposableLambda(1165197264, lambda5, false);
        OnboardingComposables composables6 = OnboardingComposables.continuerButton;
        composable6 = new ComposableLambda(2109921172, composables6, false);
        OnboardingComposables composables7 = OnboardingComposables.plusTardSimpleTextButton;
        composable7 = new ComposableLambda(-488904923, composables7, false);
        OnboardingComposables composables8 = OnboardingComposables.reglerButton;
        composable8 = new ComposableLambda(-1655080668, composables8, false);
        OnboardingComposables composables9 = OnboardingComposables.faireConnaitreInfoBox;
        composable9 = new ComposableLambda(-2128691849, composables9, false);
        OnboardingComposables composables10 = OnboardingComposables.sosDiscretInfoBox;
        composable10 = new ComposableLambda(1875417030, composables10, false);
        OnboardingComposables composables11 = OnboardingComposables.raccourcisInfoBox;
        composable11 = new ComposableLambda(-796814161, composables11, false);
        OnboardingComposables composables12 = OnboardingComposables.deuxCodesInfoBox;
        composable12 = new ComposableLambda(-1801523981, composables12, false);
        // PinTextField is reached through its INSTANCE field, while the other twelve wrap named
        // constants of ScreenTextLambda or OnboardingComposables.
        PinTextField pinField = PinTextField.INSTANCE;
        composable13 = new ComposableLambda(1682150483, pinField, false);
    }
}
