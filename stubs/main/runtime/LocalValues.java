// Stand-in for Jetpack Compose's runtime: the composition-local map under this name (PersistentCompositionLocalMap implements it).
package runtime;

public interface LocalValues extends androidx.compose.runtime.CompositionLocalMap {}
