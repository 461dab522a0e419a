// Stand-in for Jetpack Compose's runtime: CompositionLocal under a shortened name (alias in the chain the locals end).
package G;

public abstract class V0_2<T> extends androidx.compose.runtime.CompositionLocal<T> {
    protected V0_2(kotlin.jvm.functions.Function0<? extends T> defaultFactory) {
        super(defaultFactory);
    }
}
