// Stand-in for Jetpack Compose's runtime: State under this name (the state classes implement it).
package app.flow2;

public interface ReadableState {}
