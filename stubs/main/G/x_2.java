// Stand-in for Jetpack Compose's runtime: CompositionScopedCoroutineScopeCanceller (rememberCoroutineScope's holder) under a shortened name; g = the scope.
package G;

public class x_2 extends runtime.StateHolder {
    public final i4.e_2 g;

    public x_2(i4.e_2 coroutineScope) {
        super(coroutineScope);
        this.g = coroutineScope;
    }
}
