/*
 * Builds two shared composable lambdas once when the class loads, one over
 * RemoveEmergencyContactButton and one over CancelSearchButton, each under its own fixed key.
 */
package app.alert;

import composable.ComposableLambda;

public abstract class ScreenLambdas {
    public static final ComposableLambda lambda1;
    public static final ComposableLambda lambda2;

    static {
        AlertComposables viewPager2 = AlertComposables.RemoveEmergencyContactButton;
        ComposableLambda source2 = new ComposableLambda(-1302173559, viewPager2, false);
        lambda1 = source2;
        AlertComposables limit = AlertComposables.CancelSearchButton;
        ComposableLambda source = new ComposableLambda(1398762548, limit, false);
        lambda2 = source;
    }
}
