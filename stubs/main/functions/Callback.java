// Stand-in for kotlin.jvm.functions.Function0 under the name the code uses: extends it (through T3.a_2, so the code can hand it where that name is asked for); implemented as invoke. It extends every other name of the same arity, so one object passes every cast.
package functions;

public interface Callback extends T3.a_2, app.util.Callback, app.alert.Callback, app.functions.Callback, functions.NoArgFunction {
    @Override
    Object invoke();

    @Override
    default Object a() {
        return invoke();
    }
}
