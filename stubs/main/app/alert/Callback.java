// Stand-in for kotlin.jvm.functions.Function0 under the name the code uses: extends it (through T3.a_2, so the code can hand it where that name is asked for); implemented as invoke.
package app.alert;

public interface Callback extends T3.a_2 {
    @Override
    Object invoke();

    @Override
    default Object a() {
        return invoke();
    }
}
