// Stand-in for kotlinx.coroutines.CoroutineDispatcher under the name the code uses: extends it.
package app.coroutine;

public abstract class Dispatcher extends kotlinx.coroutines.CoroutineDispatcher {
}
