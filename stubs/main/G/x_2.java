// Stand-in for Jetpack Compose's runtime: CompositionScopedCoroutineScopeCanceller (rememberCoroutineScope's holder) under a shortened name; g = the scope.
package G;

import kotlinx.coroutines.CoroutineScope;

public class x_2 extends runtime.StateHolder {
    public final CoroutineScope g;

    public x_2(CoroutineScope coroutineScope) {
        super(coroutineScope);
        this.g = coroutineScope;
    }
}
