// Stand-in for Jetpack Compose's runtime: a restart scope under a shortened name (top of the chain RecomposeScopeImpl ends).
package G;

/** d = the block that runs the function again (set by restartable functions; recomposition here reruns the whole content). */
public abstract class r0_2 {
    public kotlin.jvm.functions.Function2 d;
}
