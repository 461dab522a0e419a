// Stand-in for Jetpack Compose's runtime: CompositionLocal under this name (androidx.compose.runtime.CompositionLocal implements it).
package runtime;

public interface CompositionLocalKey {}
