// Stand-in for kotlinx.coroutines.internal.MainDispatcherLoader under the name the code uses: its dispatcher, with the real main dispatcher's immediate form as a field.
package coroutineinternal;

public final class MainDispatchers {
    public static final MainDispatchers dispatcher = new MainDispatchers();

    public final kotlinx.coroutines.MainCoroutineDispatcher immediate = kotlinx.coroutines.Dispatchers.getMain().getImmediate();

    private MainDispatchers() {}
}
