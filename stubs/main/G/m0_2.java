// Stand-in for Jetpack Compose's runtime: the composition-local map under this name (PersistentCompositionLocalMap implements it).
package G;

public interface m0_2 extends androidx.compose.runtime.CompositionLocalMap {}
