// Stand-in for Jetpack Compose's runtime: the Composer under this name (alias in the chain ComposerImpl ends).
package G;

public abstract class ComposerImpl extends app.runtime.UiComposer {}
