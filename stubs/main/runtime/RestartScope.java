// Stand-in for Jetpack Compose's runtime: a restart scope under this name (alias in the chain RecomposeScopeImpl ends).
package runtime;

public abstract class RestartScope extends ScopeUpdate {
    public kotlin.jvm.functions.Function2 restart;
}
