// Stand-in for Jetpack Compose's runtime: the Composer under this name (alias in the chain ComposerImpl ends).
package app.alert;

public abstract class Composer extends runtime.UiComposer {}
