// Stand-in for kotlin.coroutines.EmptyCoroutineContext under the name the code uses: the real one.
package app.context;

public final class EmptyContext {
    private EmptyContext() {}

    public static final kotlin.coroutines.CoroutineContext instance = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
}
