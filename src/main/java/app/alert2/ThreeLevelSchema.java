/*
 * Singleton whose class load nests Accessor(1) under four FieldTag levels, with n.Y_2.g values 2,
 * 3 and 4, and hands the chain to n.Y_2.j; a() never returns normally.
 */
package app.alert2;

public final class ThreeLevelSchema implements M2.d_2 {
    public static final ThreeLevelSchema INSTANCE = new ThreeLevelSchema();

    static {
        Class<FieldTag> cls = FieldTag.class;
        Class<FieldTag> cls2 = FieldTag.class;
        Class<FieldTag> cls3 = FieldTag.class;
        n.Y_2.j(n.Y_2.f(FieldTag.class, n.Y_2.g(n.Y_2.f(cls3, n.Y_2.g(n.Y_2.f(cls2, n.Y_2.g(n.Y_2.f(cls, new Accessor(1)), 2)), 3)), 4)));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        throw m.j_2.e(obj);
    }
}
