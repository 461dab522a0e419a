// Stand-in for Jetpack Compose's runtime: ProvidedValue under this name (androidx.compose.runtime.ProvidedValue implements it).
package runtime;

public interface ProvidedValue {}
