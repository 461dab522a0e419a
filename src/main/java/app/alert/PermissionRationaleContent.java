package app.alert;

/**
 * Composable content of the permission rationale dialog.
 *
 * Two variants share this class:
 * <ul>
 *   <li>variant 0 — the dialog title, showing {@code info.title}.</li>
 *   <li>any other variant — the dialog content column: the "Pourquoi : ..."
 *       description, the refusal note, an optional footer note and a tip
 *       explaining that the phone will ask for confirmation.</li>
 * </ul>
 *
 * @see PermissionInfo
 */
public final class PermissionRationaleContent implements T3.e_2 {

    /** Which variant this instance represents (0 = title block, otherwise body block). */
    public final int index;
    /** The permission being explained. */
    public final PermissionInfo info;

    /**
     * index selects the variant. 0 is the title, and every other value, not just 1, falls through
     * to the body column.
     */
    public PermissionRationaleContent(PermissionInfo info, int index) {
        this.index = index;
        this.info = info;
    }

    @Override
    public final Object f(Object arg1, Object arg2) {
        switch (this.index) {
            // -------------------------------------------------------------------
            // Variant 0 — Dialog title block.
            // -------------------------------------------------------------------
            case 0: {
                G.o_2 composer = (G.o_2) arg1;
                int changed = ((Number) arg2).intValue();
                // The body is skipped with P() only when the low two bits of changed equal 2 and
                // C() returns true; otherwise the title text is emitted.
                if ((changed & 3) == 2 && composer.C()) {
                    // Composer is skipping — nothing to recompose.
                    composer.P();
                } else {
                    D.k1_2.b(info.title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 0, 0, 131070);
                }
                return G3.p_2.a;
            }

            // -------------------------------------------------------------------
            // Variant 1 — Dialog content column with 10 dp vertical spacing.
            // -------------------------------------------------------------------
            default: {
                G.o_2 composer = (G.o_2) arg1;
                int changed = ((Number) arg2).intValue();
                if ((changed & 3) == 2 && composer.C()) {
                    // Composer is skipping — nothing to recompose.
                    composer.P();
                } else {
                    // Vertical gap between every row inside this column.
                    r.e_2 spacing = r.i_2.g(10);
                    S.l_2 modifierBase = S.l_2.a;
                    // Column measure policy built from the 10 dp spacing and S.b_2.r; it is
                    // installed on the node by the first R call below.
                    r.r_2 mp = r.p_2.a(spacing, S.b_2.r, composer, 6);

                    // ---- Layout node creation ----
                    int groupKey = composer.N;
                    G.m0_2 ctx = composer.m();
                    S.o_2 modifier = S.a_2.d(composer, modifierBase);
                    r0.j_2.d.getClass();
                    r0.n_2 ctor = r0.i_2.b;
                    // X() opens the layout node that the closing q(true) ends, so all four text
                    // children must be emitted between the two.
                    composer.X();

                    // M chooses l(ctor) over g0(); the R setters that follow run in both cases.
                    if (composer.M) {
                        composer.l(ctor);
                    } else {
                        composer.g0();
                    }

                    G.d_2.R(composer, r0.i_2.e, mp);
                    G.d_2.R(composer, r0.i_2.d, ctx);

                    r0.h_2 blockSetter = r0.i_2.f;
                    // updateNode runs when M is set or when U3.i_2.a returns false for the stored
                    // value and groupKey.
                    if (composer.M || !U3.i_2.a(composer.L(), groupKey)) {
                        StringTemplates.updateNode(groupKey, composer, groupKey, blockSetter);
                    }

                    G.d_2.R(composer, r0.i_2.c, modifier);

                    // Texts are read from info on every pass. For a description "x", child 1 shows
                    // "Pourquoi : x".
                    PermissionInfo permission = info;

                    // ---- Child 1: description — "Pourquoi : <text>" ----------
                    D.k1_2.b("Pourquoi : " + permission.description, null, 0L, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);

                    // ---- Child 2: refusal note in colour ---------------------
                    long textColor = AlertColors.textColor;
                    D.k1_2.b(permission.refusalNote, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 384, 0, 131066);

                    // ---- Child 3: optional note (only when non-empty) --------
                    composer.U(-651404981);

                    // An empty footerNote skips the text, but the U/q(false) group around it is
                    // emitted either way, so the group structure stays the same. footerNote must
                    // be non-null, since length() is called on it.
                    if (permission.footerNote.length() > 0) {
                        long warningColor = AlertColors.warningColor;
                        D.k1_2.b(permission.footerNote, null, warningColor, 0L, null, null, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, null, composer, 384, 0, 131066);
                    }

                    composer.q(false);

                    // ---- Child 4: informational tip --------------------------
                    // Always shown. Explains what will happen next so the user
                    // is not surprised when the phone system dialog appears.
                    D.k1_2.b(
                            "Le téléphone va vous demander l'autorisation : touchez « Autoriser ».",
                            null, 0L, 0L, null, F0.l_2.k, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 196614, 0, 131038);

                    // Closes the node opened by X() above.
                    composer.q(true);
                }
                return G3.p_2.a;
            }
        }
    }
}
