/*
 * Draws one text line asking whether to stop being warned for the stored contact. The text joins a
 * fixed prefix, contact.name and " ?". Both switch branches draw the same text, so kind does not
 * change the output.
 */
package app.alert;

import app.commune.ProcheOf;
import app.commune.ProcheManager;

/**
 * Titre du dialogue pour ne plus être prévenu par un proche.
 */
public final class NotifyExitDialog implements T3.e_2 {
    public final int kind;
    public final ProcheOf contact;

    public NotifyExitDialog(ProcheOf procheOf, int kind) {
        this.kind = kind;
        this.contact = procheOf;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        G3.p_2 unit = G3.p_2.a;
        // Read once before the switch; a null contact only fails when name is read inside a
        // drawing branch.
        ProcheOf contact = this.contact;
        switch (this.kind) {
            case 0: {
                G.o_2 composer = (G.o_2) obj;
                // Drawing is skipped through P() when the two low bits of the changed value equal
                // 2 and composer.C() is true. For example, 2 or 6 can skip, while 0, 1 or 3 always
                // draws.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
                    composer.P();
                } else {
                    ProcheManager proches = ProcheManager.INSTANCE;
                    D.k1_2.b(ComposeUtils.concat("Ne plus être prévenu pour ", contact.name, " ?"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            default: {
                G.o_2 composer = (G.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
                    composer.P();
                } else {
                    ProcheManager proches = ProcheManager.INSTANCE;
                    D.k1_2.b(ComposeUtils.concat("Ne plus être prévenu pour ", contact.name, " ?"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return unit;
            }
        }
    }
}
