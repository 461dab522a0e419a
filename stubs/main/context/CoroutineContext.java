// Stand-in for kotlin.coroutines.CoroutineContext under the name the code uses: extends it (coroutines.CoroutineContext is the one that holds a real context).
package context;

public interface CoroutineContext extends kotlin.coroutines.CoroutineContext {
}
