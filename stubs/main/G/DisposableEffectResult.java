// Stand-in for Jetpack Compose's runtime: DisposableEffectResult under this name.
package G;

public interface DisposableEffectResult extends androidx.compose.runtime.DisposableEffectResult {}
