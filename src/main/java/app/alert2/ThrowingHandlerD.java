/*
 * A single-instance M2.d_2 whose a always throws what m.j_2.e builds from the first argument.
 * Loading the class passes n.Y_2.j a three-level Key.class chain with levels 2 and 3.
 */
package app.alert2;

public final class ThrowingHandlerD implements M2.d_2 {
    public static final ThrowingHandlerD INSTANCE = new ThrowingHandlerD();

    @Override
    public final void a(Object obj, Object obj2) {
        throw m.j_2.e(obj);
    }

    static {
        n.Y_2.j(n.Y_2.f(Key.class, n.Y_2.g(n.Y_2.f(Key.class, n.Y_2.g(n.Y_2.f(Key.class, new Resolver(1)), 2)), 3)));
    }
}
