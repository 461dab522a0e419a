// Stand-in for Jetpack Compose's runtime: ComposableLambdaImpl under this name, built as (key, block, tracked).
package O;

public class a_2 extends composable.ComposableLambda {
    public a_2(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }

    /** invoke(composer, changed) under the shortened name. */
    @SuppressWarnings("unchecked")
    public Object f(Object composer, Object changed) {
        return ((kotlin.jvm.functions.Function2<Object, Object, Object>) (Object) this).invoke(composer, changed);
    }
}
