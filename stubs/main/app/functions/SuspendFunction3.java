// Stand-in for kotlin.jvm.functions.Function2 under the name the code uses (its implementers take two arguments): extends it through T3.e_2; implemented as invoke.
package app.functions;

public interface SuspendFunction3 extends T3.e_2 {
    @Override
    Object invoke(Object p1, Object p2);

    @Override
    default Object f(Object p1, Object p2) {
        return invoke(p1, p2);
    }
}
