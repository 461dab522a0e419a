// Stand-in for kotlin.jvm.functions.Function2 under the name the code uses: extends it, the code implementing it as f, which invoke calls.
package T3;

public interface e_2 extends T3.Function2 {
    Object f(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return f(p1, p2);
    }
}
