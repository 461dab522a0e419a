// Stand-in for Jetpack Compose's runtime: ComposableLambda under this name (ComposableLambdaImpl implements it).
package content;

public interface ComposableBlock extends androidx.compose.runtime.internal.ComposableLambda {}
