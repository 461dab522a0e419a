/*
 * Builds two shared composable lambdas once when the class loads, one over Call112Button and one
 * over Emergency112CalledButton, each under its own fixed key.
 */
package app.alert;

import composable.ComposableLambda;

public abstract class DialogLambdas {
    public static final ComposableLambda lambda1;
    public static final ComposableLambda lambda2;

    static {
        AlertComposables actionsRow = AlertComposables.Call112Button;
        ComposableLambda source2 = new ComposableLambda(-1845454890, actionsRow, false);
        lambda1 = source2;
        AlertComposables appCard = AlertComposables.Emergency112CalledButton;
        ComposableLambda source = new ComposableLambda(-803253988, appCard, false);
        lambda2 = source;
    }
}
