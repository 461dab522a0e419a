/*
 * Singleton whose class load nests Accessor(1) under two FieldTag levels, with value 2, for
 * n.Y_2.j; a() only throws.
 */
package app.alert2;

public final class OneLevelSchemaAlt implements M2.d_2 {
    public static final OneLevelSchemaAlt INSTANCE = new OneLevelSchemaAlt();

    static {
        Class<FieldTag> cls = FieldTag.class;
        n.Y_2.j(n.Y_2.f(FieldTag.class, n.Y_2.g(n.Y_2.f(cls, new Accessor(1)), 2)));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        throw m.j_2.e(obj);
    }
}
