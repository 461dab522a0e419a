package app.alert;

import app.alert2.ComposeWidgetsKt;

public final class LabelSize implements T3.e_2 {
    public final float size;
    public final int flags;

    public LabelSize(float f, int i) {
        this.size = f;
        this.flags = i;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        G.o_2 composer = (G.o_2) obj;
        // flags | 1 sets bit 0 before conversion, for example 4 becomes 5.
        int changedFlags = G.d_2.U(this.flags | 1);
        ComposeWidgetsKt.VectorResourceIcon(this.size, composer, changedFlags);
        return G3.p_2.a;
    }
}
