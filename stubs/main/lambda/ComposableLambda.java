// Stand-in for Jetpack Compose's runtime: ComposableLambda under this name (ComposableLambdaImpl implements it).
package lambda;

public interface ComposableLambda extends androidx.compose.runtime.internal.ComposableLambda {}
