// Stand-in for the context of kotlinx.coroutines.CoroutineScope(job + dispatcher) under the name the code uses: the real sum of the two.
package support;

public final class CoroutineScopes {
    private CoroutineScopes() {}

    public static kotlin.coroutines.CoroutineContext createScope(kotlin.coroutines.CoroutineContext first, kotlin.coroutines.CoroutineContext second) {
        return first.plus(second);
    }
}
