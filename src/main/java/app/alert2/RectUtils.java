package app.alert2;

public abstract class RectUtils {
    // Builds a rectangle from its top-left offset and its size.
    public static final Y.d_2 toRect(long j, long j2) {
        float fD = Y.c_2.d(j);
        float fE = Y.c_2.e(j);
        // Far edges are offset plus size: offset (10, 20) and size (30, 40) give edges 40 and 60.
        float right = Y.f_2.d(j2) + Y.c_2.d(j);
        float bottom = Y.f_2.b(j2) + Y.c_2.e(j);
        return new Y.d_2(fD, fE, right, bottom);
    }
}
