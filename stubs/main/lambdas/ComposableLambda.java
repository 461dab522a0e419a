// Stand-in for Jetpack Compose's runtime: ComposableLambda under this name (ComposableLambdaImpl implements it).
package lambdas;

public interface ComposableLambda extends lambdas.ContentLambda {}
