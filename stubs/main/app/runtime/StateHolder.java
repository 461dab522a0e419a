// Stand-in for Jetpack Compose's runtime: State under this name (the state classes implement it).
package app.runtime;

public interface StateHolder {}
