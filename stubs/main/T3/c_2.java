// Stand-in for kotlin.jvm.functions.Function1 under the name the code uses: extends it, the code implementing it as h, which invoke calls.
package T3;

public interface c_2 extends T3.Function1 {
    Object h(Object p1);

    @Override
    default Object invoke(Object p1) {
        return h(p1);
    }
}
