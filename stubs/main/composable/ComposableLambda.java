// Stand-in for Jetpack Compose's runtime: ComposableLambdaImpl under this name, built as (key, block, tracked).
package composable;

public class ComposableLambda extends androidx.compose.runtime.internal.ComposableLambdaImpl {
    public ComposableLambda(int key, Object block, boolean tracked) {
        super(key, tracked, block);
    }
}
