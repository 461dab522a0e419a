// Stand-in for Jetpack Compose's runtime: DisposableEffectScope under this name (androidx.compose.runtime.DisposableEffectScope implements it).
package G;

public interface H_2 {}
