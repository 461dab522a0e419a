// Stand-in for Jetpack Compose's runtime: ComposableLambda under this name (ComposableLambdaImpl implements it).
package lambdas;

public interface ContentLambda extends androidx.compose.runtime.internal.ComposableLambda {}
