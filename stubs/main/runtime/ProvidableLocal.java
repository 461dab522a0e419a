// Stand-in for Jetpack Compose's runtime: ProvidableCompositionLocal under this name (the dynamic and static locals extend it).
package runtime;

public abstract class ProvidableLocal<T> extends androidx.compose.runtime.ProvidableCompositionLocal<T> {
    protected ProvidableLocal(kotlin.jvm.functions.Function0<? extends T> defaultFactory) {
        super(defaultFactory);
    }
}
