// Stand-in for kotlin.jvm.functions.Function3 under the name the code uses: extends it (through T3.f_2, so the code can hand it where that name is asked for); implemented as invoke.
package functions;

public interface ThreeArgFunction extends T3.f_2 {
    @Override
    Object invoke(Object p1, Object p2, Object p3);

    @Override
    default Object d(Object p1, Object p2, Object p3) {
        return invoke(p1, p2, p3);
    }
}
