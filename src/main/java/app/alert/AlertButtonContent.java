/*
 * Holds every argument of one ComposeWidgetsKt.ActionCard call, the selection flag, three texts,
 * the click callback and two int flag words, so that f can draw the card later with whatever
 * composer it receives. f returns the shared G3.p_2.a value.
 */
package app.alert;

import app.alert2.ComposeWidgetsKt;

public final class AlertButtonContent implements T3.e_2 {
    public final boolean selected;
    public final String title;
    public final String subtitle;
    public final String actionLabel;
    public final T3.a_2 onClick;
    public final int changed;
    public final int defaults;

    public AlertButtonContent(boolean selected, String title, String subtitle, String actionLabel, T3.a_2 onClick, int changed, int defaults) {
        this.selected = selected;
        this.title = title;
        this.subtitle = subtitle;
        this.actionLabel = actionLabel;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        G.o_2 composer = (G.o_2) composerArg;
        ((Number) changedArg).intValue();
        // The changed value that f receives is unboxed and dropped. The stored changed word gets
        // its lowest bit set instead, e.g. 4 | 1 = 5, before going through G.d_2.U.
        int updatedChanged = G.d_2.U(this.changed | 1);
        ComposeWidgetsKt.ActionCard(this.selected, this.title, this.subtitle, this.actionLabel, this.onClick, composer, updatedChanged, this.defaults);
        return G3.p_2.a;
    }
}
