// Stand-in for kotlin.coroutines.Continuation under the name the code uses: extends it (coroutines.Continuation adapts a plain one).
package K3;

public interface Continuation extends kotlin.coroutines.Continuation<Object> {
}
