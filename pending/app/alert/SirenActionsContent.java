package app.alert;

import app.commune.AlertSettings;
import widgets.SirenControls;
import widgets.SirenHeader;

/**
 * Forwards its captured arguments to SirenHeader for kind 0 and to SirenControls for every other
 * kind.
 */
public final class SirenActionsContent implements T3.e_2 {
    public final int kind;
    public final AlertSettings $title;
    public final T3.a_2 $onTrigger;
    public final T3.a_2 $content;
    public final T3.a_2 $onArmedChange;
    public final int $$changed;

    public SirenActionsContent(AlertSettings title, T3.a_2 onTrigger, T3.a_2 content, T3.a_2 onArmedChange, int changed, int kind) {
        this.kind = kind;
        this.$title = title;
        this.$onTrigger = onTrigger;
        this.$content = content;
        this.$onArmedChange = onArmedChange;
        this.$$changed = changed;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                G.o_2 composer = (G.o_2) obj;
                // The low bit of the stored changed flags is always set before G.d_2.U and the
                // forwarded call.
                int i = G.d_2.U(this.$$changed | 1);
                SirenHeader.content(this.$title, this.$onTrigger, this.$content, this.$onArmedChange, composer, i);
                return G3.p_2.a;
            }
            default: {
                G.o_2 composer2 = (G.o_2) obj;
                int i2 = G.d_2.U(this.$$changed | 1);
                SirenControls.content(this.$title, this.$onTrigger, this.$content, this.$onArmedChange, composer2, i2);
                return G3.p_2.a;
            }
        }
    }
}
