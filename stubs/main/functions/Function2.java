// Stand-in for kotlin.jvm.functions.Function2 under the name the code uses: extends it (through T3.e_2, so the code can hand it where that name is asked for); implemented as invoke. It extends every other name of the same arity, so one object passes every cast.
package functions;

public interface Function2 extends T3.e_2, app.alert.Function2, app.functions.SuspendFunction3, functions.TwoArgFunction, functions.ActionFn2, functions.SuspendFunction2, functions.Callback2 {
    @Override
    Object invoke(Object p1, Object p2);

    @Override
    default Object f(Object p1, Object p2) {
        return invoke(p1, p2);
    }
}
