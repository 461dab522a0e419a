// Stand-in for Jetpack Compose's runtime: rememberComposableLambda(key, tracked = true, block) under this name.
package O;

public final class f_2 {
    private f_2() {}

    public static androidx.compose.runtime.internal.ComposableLambdaImpl b(int key, Object block, androidx.compose.runtime.Composer composer) {
        return (androidx.compose.runtime.internal.ComposableLambdaImpl) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }
}
