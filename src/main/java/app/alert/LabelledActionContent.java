/*
 * Captures the label, click callback, modifier, shape, color and two flag words of a
 * ComposeWidgetsKt.LabelledButton call. f replays them against the composer passed in and returns
 * G3.p_2.a.
 */
package app.alert;

import app.alert2.ComposeWidgetsKt;

public final class LabelledActionContent implements T3.e_2 {
    public final String label;
    public final T3.a_2 onClick;
    public final S.o_2 modifier;
    public final f0.f_2 shape;
    public final long color;
    public final int changed;
    public final int defaults;

    public LabelledActionContent(String label, T3.a_2 onClick, S.o_2 modifier, f0.f_2 shape, long color, int changed, int defaults) {
        this.label = label;
        this.onClick = onClick;
        this.modifier = modifier;
        this.shape = shape;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        G.o_2 composer = (G.o_2) composerArg;
        ((Number) changedArg).intValue();
        // Only the stored changed word counts here. Its lowest bit is forced on, so 0 becomes 1
        // and 6 becomes 7, and changedArg is ignored.
        int updatedChanged = G.d_2.U(this.changed | 1);
        ComposeWidgetsKt.LabelledButton(this.label, this.onClick, this.modifier, this.shape, this.color, composer, updatedChanged, this.defaults);
        return G3.p_2.a;
    }
}
