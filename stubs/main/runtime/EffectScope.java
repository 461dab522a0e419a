// Stand-in for Jetpack Compose's runtime: DisposableEffectScope under this name (androidx.compose.runtime.DisposableEffectScope implements it).
package runtime;

public interface EffectScope {}
