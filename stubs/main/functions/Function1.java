// Stand-in for kotlin.jvm.functions.Function1 under the name the code uses: extends it (through T3.c_2, so the code can hand it where that name is asked for); implemented as invoke.
package functions;

public interface Function1 extends T3.c_2 {
    @Override
    Object invoke(Object p1);

    @Override
    default Object h(Object p1) {
        return invoke(p1);
    }
}
