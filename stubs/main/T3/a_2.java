// Stand-in for kotlin.jvm.functions.Function0 under the name the code uses: extends it, the code implementing it as a, which invoke calls.
package T3;

public interface a_2 extends T3.Function0, T3.Callback {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
