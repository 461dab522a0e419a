// Stand-in for kotlinx.coroutines.Dispatchers under the name the code uses: the default dispatcher, as a coroutinescheduling.DispatcherGroup.
package coroutinecore;

public final class CoroutineDispatchers {
    private CoroutineDispatchers() {}

    public static final coroutinescheduling.DispatcherGroup defaultDispatcher = new coroutinescheduling.DispatcherGroup();
}
