/*
 * Two composable lambdas are built once when the class loads, each wrapping onboarding button
 * content under a fixed key.
 */
package app.alert;

import composable.ComposableLambda;

public abstract class ComposableSingletons {
    public static final ComposableLambda firstLambda = new ComposableLambda(2033676707, OnboardingComposables.plusTardTextButton, false);
    public static final ComposableLambda secondLambda = new ComposableLambda(-1798206644, OnboardingComposables.passerReglageTextButton, false);
}
