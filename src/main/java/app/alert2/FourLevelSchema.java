/*
 * Singleton whose static block runs at class load and nests an Accessor(1) through eight n.Y_2.f
 * calls on FieldTag, interleaved with n.Y_2.g calls carrying the values 2 through 8, then passes
 * the chain to n.Y_2.j. Its a() never returns normally; it throws what m.j_2.e(obj) returns.
 */
package app.alert2;

public final class FourLevelSchema implements M2.d_2 {
    public static final FourLevelSchema INSTANCE = new FourLevelSchema();

    static {
        Class<FieldTag> cls = FieldTag.class;
        Class<FieldTag> cls2 = FieldTag.class;
        Class<FieldTag> cls3 = FieldTag.class;
        Class<FieldTag> cls4 = FieldTag.class;
        Class<FieldTag> cls5 = FieldTag.class;
        Class<FieldTag> cls6 = FieldTag.class;
        Class<FieldTag> cls7 = FieldTag.class;
        n.Y_2.j(n.Y_2.f(FieldTag.class,
                n.Y_2.g(n.Y_2.f(cls7,
                n.Y_2.g(n.Y_2.f(cls6,
                n.Y_2.g(n.Y_2.f(cls5,
                n.Y_2.g(n.Y_2.f(cls4,
                n.Y_2.g(n.Y_2.f(cls3, n.Y_2.g(n.Y_2.f(cls2, n.Y_2.g(n.Y_2.f(cls, new Accessor(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        throw m.j_2.e(obj);
    }
}
