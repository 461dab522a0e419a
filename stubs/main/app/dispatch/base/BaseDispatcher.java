// Stand-in for kotlinx.coroutines.CoroutineDispatcher under the name the code uses: extends it.
package app.dispatch.base;

public abstract class BaseDispatcher extends kotlinx.coroutines.CoroutineDispatcher {
}
