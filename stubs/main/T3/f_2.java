// Stand-in for kotlin.jvm.functions.Function3 under the name the code uses: extends it, the code implementing it as d, which invoke calls.
package T3;

public interface f_2 extends T3.Function3 {
    Object d(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return d(p1, p2, p3);
    }
}
