// Stand-in for kotlin.coroutines.CoroutineContext.plus under the name the code uses: the real sum, as a coroutines.CoroutineContext.
package support;

public final class CoroutineContexts {
    private CoroutineContexts() {}

    public static coroutines.CoroutineContext plus(kotlin.coroutines.CoroutineContext first, kotlin.coroutines.CoroutineContext second) {
        return new coroutines.CoroutineContext(first.plus(second));
    }
}
