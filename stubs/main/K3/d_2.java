// Stand-in for kotlin.coroutines.Continuation under the name the code uses: extends it (coroutines.Continuation adapts a plain one).
package K3;

public interface d_2 extends kotlin.coroutines.Continuation<Object> {
}
