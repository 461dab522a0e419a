// Stand-in for Jetpack Compose's runtime: a restart scope under this name (alias in the chain RecomposeScopeImpl ends).
package runtime;

public abstract class ScopeUpdate extends G.r0_2 {
    public kotlin.jvm.functions.Function2 block;
    public kotlin.jvm.functions.Function2 updateBlock;
}
