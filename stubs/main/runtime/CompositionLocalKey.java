// Stand-in for Jetpack Compose's runtime: CompositionLocal under this name (alias in the chain the locals end).
package runtime;

public abstract class CompositionLocalKey<T> extends G.V0_2<T> {
    protected CompositionLocalKey(kotlin.jvm.functions.Function0<? extends T> defaultFactory) {
        super(defaultFactory);
    }
}
