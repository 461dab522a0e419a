/*
 * Singleton whose class load nests Accessor(1) under two FieldTag levels for n.Y_2.j; a() never
 * returns normally.
 */
package app.alert2;

public final class OneLevelSchema implements M2.d_2 {
    public static final OneLevelSchema INSTANCE = new OneLevelSchema();

    static {
        Class<FieldTag> cls = FieldTag.class;
        n.Y_2.j(n.Y_2.f(FieldTag.class, n.Y_2.g(n.Y_2.f(cls, new Accessor(1)), 2)));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        throw m.j_2.e(obj);
    }
}
