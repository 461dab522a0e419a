// Stand-in for kotlinx.coroutines.Dispatchers under the name the code uses: the real IO dispatcher.
package coroutines;

public final class CoroutineDispatchers {
    private CoroutineDispatchers() {}

    public static final kotlinx.coroutines.CoroutineDispatcher io = kotlinx.coroutines.Dispatchers.getIO();
}
