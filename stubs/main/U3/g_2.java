// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl under the name the code uses: extends it.
package U3;

public class g_2 extends kotlin.jvm.internal.FunctionReferenceImpl {
    public g_2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
