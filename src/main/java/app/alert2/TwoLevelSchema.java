/*
 * Singleton whose class load nests Accessor(1) under three FieldTag levels, with n.Y_2.g values 2
 * and 3, for n.Y_2.j; a() never returns normally.
 */
package app.alert2;

public final class TwoLevelSchema implements M2.d_2 {
    public static final TwoLevelSchema INSTANCE = new TwoLevelSchema();

    static {
        Class<FieldTag> cls = FieldTag.class;
        Class<FieldTag> cls2 = FieldTag.class;
        n.Y_2.j(n.Y_2.f(FieldTag.class, n.Y_2.g(n.Y_2.f(cls2, n.Y_2.g(n.Y_2.f(cls, new Accessor(1)), 2)), 3)));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        throw m.j_2.e(obj);
    }
}
