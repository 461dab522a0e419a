// Stand-in for kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException under the name the code uses: calls the real one.
package app.coroutine;

public final class Delay {
    private Delay() {}

    public static void handleException(kotlin.coroutines.CoroutineContext context, Throwable exception) {
        kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }
}
