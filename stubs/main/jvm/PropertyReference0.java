// Stand-in for kotlin.jvm.internal.PropertyReference0 under the name the code uses: extends it.
package jvm;

public abstract class PropertyReference0 extends kotlin.jvm.internal.PropertyReference0 {
    public PropertyReference0(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
