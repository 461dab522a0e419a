// Stand-in for kotlin.jvm.functions.Function1 under the name the code uses: extends it (through T3.c_2, so the code can hand it where that name is asked for); implemented as invoke. It extends every other name of the same arity, so one object passes every cast.
package functions;

public interface ActionFn1 extends T3.c_2, app.util.ActionFn1, app.alert.ActionFn1, app.functions.ActionFn1, functions.Callback1, functions.SingleArgFunction, functions.Function1, functions.UnaryCallback {
    @Override
    Object invoke(Object p1);

    @Override
    default Object h(Object p1) {
        return invoke(p1);
    }
}
