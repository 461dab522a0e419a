/*
 * Singleton whose class load nests Accessor(3) under three FieldTag levels, with n.Y_2.g values 4
 * and 5, for n.Y_2.j; its a() never returns normally, only throwing.
 */
package app.alert2;

public final class TwoLevelSchemaAlt implements M2.d_2 {
    public static final TwoLevelSchemaAlt INSTANCE = new TwoLevelSchemaAlt();

    static {
        Class<FieldTag> cls = FieldTag.class;
        Class<FieldTag> cls2 = FieldTag.class;
        n.Y_2.j(n.Y_2.f(FieldTag.class, n.Y_2.g(n.Y_2.f(cls2, n.Y_2.g(n.Y_2.f(cls, new Accessor(3)), 4)), 5)));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        throw m.j_2.e(obj);
    }
}
