/*
 * Supplies the text content for a dialog about linking or removing a relative, and variant chooses
 * the part: 0 is the link title, 1 the link body, 2 the removal title and any other value the
 * removal body. Each branch first applies the same skip test on the low two bits of the changed
 * argument. The link body lays out a column holding the scan notice, an optional check number and
 * an optional phone line.
 */
package app.alert;

import app.commune.ProcheLink;
import app.commune.ProcheManager;

public final class ChildDialogContent implements T3.e_2 {
    public final int variant;
    public final ProcheLink linkedChild;

    /**
     * Arguments come as child then variant, the reverse of the field order. Every drawing branch
     * reads the child's name, so the child must not be null there.
     */
    public ChildDialogContent(ProcheLink linkedChild, int variant) {
        this.variant = variant;
        this.linkedChild = linkedChild;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        G3.p_2 unit = G3.p_2.a;
        ProcheLink child = this.linkedChild;
        switch (this.variant) {
            case 0: {
                G.o_2 composer = (G.o_2) composerArg;
                // Skip when nothing changed and the composer allows skipping
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
                    composer.P();
                } else {
                    ProcheManager procheManager = ProcheManager.INSTANCE;
                    String childName = child.name;
                    U3.i_2.e(childName, "name");
                    D.k1_2.b("Relier " + childName + " ?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 1: {
                G.o_2 composer = (G.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
                    composer.P();
                } else {
                    S.o_2 scroll = v4.l_2.b(S.l_2.a, v4.l_2.a(composer));
                    r.r_2 columnPolicy = r.p_2.a(r.i_2.g(10), S.b_2.r, composer, 6);
                    int compositeKeyHash = composer.N;
                    G.m0_2 localMap = composer.m();
                    S.o_2 materialized = S.a_2.d(composer, scroll);
                    r0.j_2.d.getClass();
                    r0.n_2 nodeFactory = r0.i_2.b;
                    composer.X();
                    if (composer.M) {
                        composer.l(nodeFactory);
                    } else {
                        composer.g0();
                    }
                    G.d_2.R(composer, r0.i_2.e, columnPolicy);
                    G.d_2.R(composer, r0.i_2.d, localMap);
                    r0.h_2 nodeSetter = r0.i_2.f;
                    // setupNode runs when composer.M is set or composer.L() no longer equals
                    // compositeKeyHash. Equal values with M unset leave the node as it was.
                    if (composer.M || !U3.i_2.a(composer.L(), compositeKeyHash)) {
                        ComposeUtils.setupNode(compositeKeyHash, composer, compositeKeyHash, nodeSetter);
                    }
                    G.d_2.R(composer, r0.i_2.c, materialized);
                    ProcheManager procheManager = ProcheManager.INSTANCE;
                    // The scan notice names the child and asks the user to confirm that it is
                    // their relative and that the relative agrees.
                    D.k1_2.b(child.name.concat(" vient de scanner votre code. Vérifiez que c'est bien votre proche, et qu'il est d'accord."),
                            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0,
                            0, 131070);
                    composer.U(272850741);
                    Number number = child.checkCode;
                    // The check number block is left out when checkCode is null. Otherwise it
                    // shows a sentence that ComposeUtils.formatNumber builds from the number and a
                    // fixed prefix and suffix, then the number alone at size 56, e.g. 42 is drawn
                    // as the text 42.
                    if (number != null) {
                        int intValue = number.intValue();
                        D.k1_2.b(ComposeUtils.formatNumber(intValue, "Son téléphone doit afficher le nombre ", "."), null,
                                0L, 0L, null, F0.l_2.l, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                                196608, 0, 131038);
                        D.k1_2.b(String.valueOf(intValue), null, 0L, u2.j4.b(56), null, F0.l_2.n, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131030);
                    }
                    // Each composer.U call with its own key is followed by a composer.q(false)
                    // after its optional block, whether or not that block drew anything.
                    composer.q(false);
                    composer.U(272857444);
                    String phone = child.phone;
                    if (phone != null) {
                        D.k1_2.b("Téléphone : ".concat(phone), null, 0L, 0L, null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    composer.q(false);
                    // composer.q(true) ends the sequence begun at composer.X() and must stay after
                    // both inner q(false) calls.
                    composer.q(true);
                }
                return unit;
            }
            case 2: {
                G.o_2 composer = (G.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
                    composer.P();
                } else {
                    ProcheManager procheManager = ProcheManager.INSTANCE;
                    String childName = child.name;
                    U3.i_2.e(childName, "name");
                    // The removal title mirrors the link title of case 0, with Retirer in place of
                    // Relier.
                    D.k1_2.b("Retirer " + childName + " ?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            default: {
                G.o_2 composer = (G.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
                    composer.P();
                } else {
                    ProcheManager procheManager = ProcheManager.INSTANCE;
                    String childName = child.name;
                    U3.i_2.e(childName, "name");
                    // The removal body tells the user that the child's phone stops receiving their
                    // alerts, and that the child is not told but may notice it in their app.
                    D.k1_2.b("Son téléphone ne recevra plus vos alertes. " + childName
                            + " n'est pas prévenu, mais peut s'en apercevoir dans son application.", null, 0L,
                            0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return unit;
            }
        }
    }
}
