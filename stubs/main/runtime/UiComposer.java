// Stand-in for Jetpack Compose's runtime: the Composer under this name (alias in the chain ComposerImpl ends).
package runtime;

public abstract class UiComposer extends G.o_2 {}
