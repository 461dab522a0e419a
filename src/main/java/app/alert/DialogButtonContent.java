/*
 * Supplies the label of a text button, chosen by kind. Kind 0 shows the close label, coloured by
 * armed, and any other kind shows a test label whose wording depends on armed. Each branch passes
 * the scope and its name to U3.i_2.e, may skip per the change check, and otherwise calls D.k1_2.b
 * with the text.
 */
package app.alert;

public final class DialogButtonContent implements T3.f_2 {
    public final int kind;
    public final boolean $armed;

    public DialogButtonContent(int kind, boolean armed) {
        this.kind = kind;
        this.$armed = armed;
    }

    @Override
    public final Object d(Object scopeArg, Object composerArg, Object flagsArg) {
        switch (this.kind) {
            case 0: {
                r.K_2 scope = (r.K_2) scopeArg;
                G.o_2 composer = (G.o_2) composerArg;
                int changed = ((Number) flagsArg).intValue();
                U3.i_2.e(scope, "$this$TextButton");
                // skip when the group is unchanged
                if ((changed & 0x11) == 16 && composer.C()) {
                    composer.P();
                } else {
                    // When armed is true the colour is Z.s_2.d; otherwise it is AppColors.accent.
                    D.k1_2.b("Fermer", null, this.$armed ? Z.s_2.d : AppColors.accent, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 6, 0, 131066);
                }
                return G3.p_2.a;
            }
            default: {
                r.K_2 scope = (r.K_2) scopeArg;
                G.o_2 composer = (G.o_2) composerArg;
                int changed = ((Number) flagsArg).intValue();
                U3.i_2.e(scope, "$this$TextButton");
                // skip when the group is unchanged
                if ((changed & 0x11) == 16 && composer.C()) {
                    composer.P();
                } else {
                    // armed switches the wording between the in-progress text and the idle text.
                    // Unlike kind 0, no colour is chosen here; 0L is passed in that slot.
                    D.k1_2.b(this.$armed ? "Essai en cours (2 min)\u2026" : "Tester (sans alerter)", null, 0L, 0L, null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return G3.p_2.a;
            }
        }
    }
}
