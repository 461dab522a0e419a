/*
 * Replays a ComposeWidgetsKt.ColoredText call with the stored text and color in f. It ignores the
 * changed argument it receives and uses the stored word with bit 0 set.
 */
package app.alert;

import app.alert2.ComposeWidgetsKt;

public final class TextRowContent implements T3.e_2 {
    public final String text;
    public final long color;
    public final int changed;
    public final int defaults;

    /**
     * Constructor arguments come in the order changed, defaults, color, text, unlike the field
     * order.
     */
    public TextRowContent(int changed, int defaults, long color, String text) {
        this.text = text;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        G.o_2 composer = (G.o_2) composerArg;
        ((Number) changedArg).intValue();
        int updatedChanged = G.d_2.U(this.changed | 1);
        ComposeWidgetsKt.ColoredText(this.text, this.color, composer, updatedChanged, this.defaults);
        return G3.p_2.a;
    }
}
