// Stand-in for Jetpack Compose's runtime: State under this name (the state classes implement it).
package G;

public interface U0_2<T> extends androidx.compose.runtime.State<T> {}
