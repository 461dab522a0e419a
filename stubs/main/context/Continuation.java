// Stand-in for kotlin.coroutines.Continuation under the name the code uses: extends it (coroutines.Continuation adapts a plain one).
package context;

public interface Continuation extends kotlin.coroutines.Continuation<Object> {
}
