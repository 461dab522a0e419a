/*
 * Redraws RelativesAlert with the captured prefs and set of present entries, passing on the
 * captured flags with bit 0 set; for example, 2 becomes 3 before U. The Integer argument is only
 * unboxed.
 */
package app.alert;

import java.util.Set;

import app.alert2.RelativesScreensKt;
import app.commune.AlertSettings;

/**
 * Both kinds call RelativesAlert with the same arguments, so kind does not change what is
 * drawn.
 */
public final class SetContent implements T3.e_2 {
    public final int kind;
    public final AlertSettings $prefs;
    public final Set $present;
    public final int $flags;

    /**
     * The Set reference is stored as given, so each run of f hands the same instance to
     * RelativesAlert.
     */
    public SetContent(AlertSettings prefs, Set present, int flags, int kind) {
        this.kind = kind;
        this.$prefs = prefs;
        this.$present = present;
        this.$flags = flags;
    }

    @Override
    public final Object f(Object composerArg, Object flagsArg) {
        int kind = this.kind;
        G.o_2 composer = (G.o_2) composerArg;
        ((Integer) flagsArg).intValue();
        switch (kind) {
            case 0: {
                int changed = G.d_2.U(this.$flags | 1);
                RelativesScreensKt.RelativesAlert(this.$prefs, this.$present, composer, changed);
                return G3.p_2.a;
            }
            default: {
                int changed = G.d_2.U(this.$flags | 1);
                RelativesScreensKt.RelativesAlert(this.$prefs, this.$present, composer, changed);
                return G3.p_2.a;
            }
        }
    }
}
