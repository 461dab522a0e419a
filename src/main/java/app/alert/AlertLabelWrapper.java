/*
 * Adapts a caption for a two-argument callback: variant 0 draws the text with UppercaseCaption,
 * and any other value draws it with SectionHeader.
 */
package app.alert;

import app.alert2.ComposeWidgetsKt;
import app.alert2.NotificationScreens;

public final class AlertLabelWrapper implements T3.e_2 {
    public final int variant;
    public final String text;
    public final int changedFlags;

    public AlertLabelWrapper(int changedFlags, int variant, String text) {
        this.variant = variant;
        this.text = text;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        G.o_2 composer = (G.o_2) obj;
        ((Integer) obj2).intValue();
        switch (this.variant) {
            case 0:
                // Both branches pass changedFlags with bit 0 set through G.d_2.U; for example,
                // flags of 6 become 7 before that call.
                int $changed = G.d_2.U(this.changedFlags | 1);
                ComposeWidgetsKt.UppercaseCaption(this.text, composer, $changed);
                break;
            default:
                int $changed2 = G.d_2.U(this.changedFlags | 1);
                NotificationScreens.SectionHeader(this.text, composer, $changed2);
                break;
        }
        return G3.p_2.a;
    }
}
