// Stand-in for Jetpack Compose's runtime: State under this name (the state classes implement it).
package runtime;

public interface ReadableState<T> extends androidx.compose.runtime.State<T> {}
