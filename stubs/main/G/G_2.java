// Stand-in for Jetpack Compose's runtime: DisposableEffectResult under a shortened name: a() is dispose().
package G;

public interface G_2 extends androidx.compose.runtime.DisposableEffectResult {
    void a();

    @Override
    default void dispose() {
        a();
    }
}
