// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl under the name the code uses: extends it.
package jvm;

public class ClickAction extends kotlin.jvm.internal.FunctionReferenceImpl {
    public ClickAction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
