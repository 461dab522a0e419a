/*
 * Keeps the settings, the showBanner and compact flags and a changed word, so that f can later
 * call ShareSheets.ShareOfferPrompt against the composer it is given. The changedArg value is
 * unboxed and thrown away, and f returns G3.p_2.a from either branch.
 */
package app.alert;

import app.alert2.ShareSheets;
import app.commune.AlertSettings;

/**
 * Deferred ShareOfferPrompt call. Both variants make the identical call.
 */
public final class ToggleRowContent implements T3.e_2 {
    public final int variant;
    public final AlertSettings settings;
    public final boolean showBanner;
    public final boolean compact;
    public final int changed;

    public ToggleRowContent(AlertSettings settings, boolean showBanner, boolean compact, int changed, int variant) {
        this.variant = variant;
        this.settings = settings;
        this.showBanner = showBanner;
        this.compact = compact;
        this.changed = changed;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        ((Number) changedArg).intValue();
        switch (this.variant) {
            case 0:
                G.o_2 composer = (G.o_2) composerArg;
                // The prompt always receives the stored word with bit 0 forced on, e.g. 6 becomes
                // 7 and 7 stays 7, and never the value passed to f.
                int updatedChanged = G.d_2.U(this.changed | 1);
                ShareSheets.ShareOfferPrompt(this.settings, this.showBanner, this.compact, composer, updatedChanged);
                return G3.p_2.a;
            default:
                G.o_2 composer2 = (G.o_2) composerArg;
                int updatedChanged2 = G.d_2.U(this.changed | 1);
                ShareSheets.ShareOfferPrompt(this.settings, this.showBanner, this.compact, composer2, updatedChanged2);
                return G3.p_2.a;
        }
    }
}
