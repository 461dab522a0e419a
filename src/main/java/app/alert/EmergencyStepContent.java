/*
 * Draws one of thirteen composable fragments of the alert flow, picked by index in f: buttons
 * driven by remembered callbacks, a dialog body, a text field, a hint row with a counter, answer
 * buttons about whether the person reacts and breathes, and a safety-rules column with a consent
 * toggle. Every branch works on the same captured stateHolder, but the value it holds must match
 * the branch: an AlertInfo or null for 1, a String for 2 and 3, a Boolean for 8. The button
 * branches pass the holder itself to StateAssigner, StateSetterAction or FieldUpdateCallback.
 * Pairing an index with a holder of the wrong type makes the cast in f throw ClassCastException.
 * Each branch runs the same early-exit guard first, then builds its callbacks, then emits widgets
 * and returns unit.
 */
package app.alert;

import androidx.compose.foundation.layout.FillElement;
import app.alert2.ComposeWidgetsKt;
import app.alert2.TermsScreens;
import app.commune.SurveyRepository;
import alert.AlertInfo;

/**
 * Composable lambdas of the alert screens. {@link #index} selects which
 * lambda runs; {@link #stateHolder} is the state it reads or updates.
 */
public final class EmergencyStepContent implements T3.e_2 {

    /** Which lambda this instance is. */
    public final int index;
    /** State captured from the enclosing composable. */
    public final G.b0_2 stateHolder;

    /**
     * The parameters arrive as (holder, index), the reverse of the field order, and neither is
     * checked, so any int is accepted; values outside 0–11 end up in the default branch of f.
     */
    public EmergencyStepContent(G.b0_2 stateHolder, int index) {
        this.index = index;
        this.stateHolder = stateHolder;
    }

    /**
     * arg1 must be the G.o_2 composer and arg2 a Number holding the changed flags; every branch
     * casts them the same way and always returns unit rather than a value of its own.
     */
    @Override
    public final Object f(Object arg1, Object arg2) {
        // empty is the marker compared with what composer.L() yields. Only on a match does a
        // branch construct a new callback and hand it to composer.d0; otherwise it casts and
        // reuses the object L() returned.
        G.V_2 empty = G.k_2.a;
        G3.p_2 unit = G3.p_2.a;
        // Cases 0–11 map one to one to index; the default case takes every other value, so index
        // 12 and index -1 both render the StateSetterAction(…, 17) button.
        switch (this.index) {
            // Text button whose click handler is remembered once.
            case 0: {
                G.o_2 composer = (G.o_2) arg1;
                int changed = ((Number) arg2).intValue();
                // Early exit when the low two bits of changed equal 2 and composer.C() is true,
                // e.g. changed = 6 gives 6 & 3 = 2; the branch then calls P() and emits nothing.
                // With changed = 3 or 0 it always draws. The same guard opens every branch.
                if ((changed & 3) == 2 && composer.C()) {
                    composer.P();
                    return unit;
                }

                composer.U(791593058);
                Object remembered = composer.L();
                // Only the empty check applies here, with no composer.f(stateHolder) test, so
                // unlike cases 4–6 the StateAssigner(…, 3) is not rebuilt when a different holder
                // instance is passed in.
                if (remembered == empty) {
                    remembered = new StateAssigner(this.stateHolder, 3);
                    composer.d0(remembered);
                }
                T3.a_2 callback = (T3.a_2) remembered;
                // In every branch each U(key) opened before a remembered callback is followed by
                // q(false) once the callback is cast; the two calls must stay paired when editing.
                composer.q(false);
                D.N0_2.g(callback, null, false, null, null, null, null, null, null, ScreenText.LLambda3, composer,
                        805306374, 510);
                return unit;
            }

            // Dialog body text; duress alerts need a second neighbour to confirm.
            case 1: {
                G.o_2 composer = (G.o_2) arg1;
                int changed = ((Number) arg2).intValue();
                if ((changed & 3) == 2 && composer.C()) {
                    composer.P();
                    return unit;
                }

                // getValue() must yield an AlertInfo or null; null is allowed. When duress is
                // false or the alert is null, the base sentence is shown alone.
                AlertInfo alert = (AlertInfo) this.stateHolder.getValue();
                String text = "L'alerte sera arrêtée chez tous les voisins. À faire seulement si vous êtes sur place et que tout est sous contrôle."
                        + (alert != null && alert.duress ? " Sous contrainte, un second voisin sur place doit aussi confirmer." : "");

                D.k1_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070);
                return unit;
            }

            // Text field bound to the state's string.
            case 2: {
                G.o_2 composer = (G.o_2) arg1;
                int changed = ((Number) arg2).intValue();
                if ((changed & 3) == 2 && composer.C()) {
                    composer.P();
                    return unit;
                }

                // The field shows whatever String the holder has on this pass. The
                // FieldUpdateCallback(…, 0) built below receives the holder and is the only change
                // callback given to D.v0_2.a.
                String value = (String) this.stateHolder.getValue();
                // input and config are created anew on every pass that gets past the guard, unlike
                // the callback, which is reused from the remembered slot.
                G0.u_2 input = new G0.u_2();
                app.sync.S_2 config = new app.sync.S_2(8, 0, 123);

                composer.U(883451734);
                Object remembered = composer.L();
                if (remembered == empty) {
                    remembered = new FieldUpdateCallback(this.stateHolder, 0);
                    composer.d0(remembered);
                }
                T3.c_2 callback = (T3.c_2) remembered;
                composer.q(false);

                D.v0_2.a(value, callback, null, false, false, null,
                        ColorStyles.tertiaryStyle, null, null, null, null, null, null,
                        false, input, config, null, true,
                        0, 0, null, null, null, composer,
                        1572912, 12779520, 0, 8208316);
                return unit;
            }

            // Full-width row: privacy hint and a character counter out of 300.
            case 3: {
                G.o_2 composer = (G.o_2) arg1;
                int changed = ((Number) arg2).intValue();
                if ((changed & 3) == 2 && composer.C()) {
                    composer.P();
                    return unit;
                }

                // Hint row for the same String state that case 2 edits. The hint text gets
                // r.K_2.a() as its modifier and the counter follows it.
                FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                r.J_2 mp = r.I_2.a(r.i_2.a, S.b_2.p, composer, 0);

                // groupKey is read from composer.N before the node calls. It is later compared
                // with what L() returns to decide whether StringTemplates.updateNode runs.
                int groupKey = composer.N;
                G.m0_2 ctx = composer.m();
                S.o_2 modifier = S.a_2.d(composer, fillWidth);
                r0.j_2.d.getClass();
                r0.n_2 ctor = r0.i_2.b;
                composer.X();
                // composer.M chooses between l(ctor) and g0(). The same flag also forces the
                // updateNode call below, so both follow the same path on a given pass.
                if (composer.M) {
                    composer.l(ctor);
                } else {
                    composer.g0();
                }

                G.d_2.R(composer, r0.i_2.e, mp);
                G.d_2.R(composer, r0.i_2.d, ctx);

                r0.h_2 blockSetter = r0.i_2.f;
                if (composer.M || !U3.i_2.a(composer.L(), groupKey)) {
                    StringTemplates.updateNode(groupKey, composer, groupKey, blockSetter);
                }
                G.d_2.R(composer, r0.i_2.c, modifier);

                D.k1_2.b("N'écrivez ni nom, ni numéro, ni adresse, ni information sur votre santé",
                        r.K_2.a(), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 6, 0, 131068);

                SurveyRepository repo = SurveyRepository.INSTANCE;
                // This is the same holder that case 2 edits. It must hold a non-null String, since
                // a null would throw at codePointCount.
                String s = (String) this.stateHolder.getValue();
                // Length counted in code points.
                int codePointCount = s.codePointCount(0, s.length());
                // The count is not clamped: a 305-code-point text shows "305 / 300". For "a😀",
                // String.length() is 3 but the label reads 2, because the emoji is one surrogate
                // pair counted as a single code point.
                D.k1_2.b(codePointCount + " / 300", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 0, 0, 131070);

                // This branch ends with q(true) rather than q(false), after the node setup and
                // both texts. New children must be emitted before this call.
                composer.q(true);
                return unit;
            }

            // Two choices: "Il ne réagit pas" / "Il réagit".
            case 4: {
                G.o_2 composer = (G.o_2) arg1;
                int changed = ((Number) arg2).intValue();
                if ((changed & 3) == 2 && composer.C()) {
                    composer.P();
                    return unit;
                }

                long textColor = AlertColors.textColor;
                composer.U(-234143733);
                boolean stateChanged1 = composer.f(this.stateHolder);
                Object remembered1 = composer.L();
                // The callback is rebuilt when composer.f(stateHolder) is true as well as when the
                // slot is empty, so a new holder instance is picked up. The two answers carry
                // StateAssigner ids 6 and 7.
                if (stateChanged1 || remembered1 == empty) {
                    remembered1 = new StateAssigner(this.stateHolder, 6);
                    composer.d0(remembered1);
                }
                T3.a_2 cb1 = (T3.a_2) remembered1;
                composer.q(false);

                ComposeWidgetsKt.TitledActionButton("Il ne réagit pas", textColor, cb1,
                        null, null, null,
                        0.0F, 0, null, 0L, false,
                        composer, 54, 0, 2040);

                long accentColor = AlertColors.accentColor;
                composer.U(-234141074);
                boolean stateChanged2 = composer.f(this.stateHolder);
                Object remembered2 = composer.L();
                // The second answer repeats the pattern with its own U key and id 7. Unlike the
                // first button, it also passes a subtitle as the fifth argument.
                if (stateChanged2 || remembered2 == empty) {
                    remembered2 = new StateAssigner(this.stateHolder, 7);
                    composer.d0(remembered2);
                }
                T3.a_2 cb2 = (T3.a_2) remembered2;
                composer.q(false);

                ComposeWidgetsKt.TitledActionButton("Il réagit", accentColor, cb2,
                        null, "Il répond, bouge ou ouvre les yeux", null,
                        0.0F, 0, null, 0L, false,
                        composer, 24630, 0, 2024);
                return unit;
            }

            // Two choices: "Il ne respire pas, ou mal" / "Il respire normalement".
            case 5: {
                G.o_2 composer = (G.o_2) arg1;
                int changed = ((Number) arg2).intValue();
                if ((changed & 3) == 2 && composer.C()) {
                    composer.P();
                    return unit;
                }

                long textColor = AlertColors.textColor;
                composer.U(-234109751);
                boolean stateChanged1 = composer.f(this.stateHolder);
                Object remembered1 = composer.L();
                // Ids 8 and 9 continue after case 4's 6 and 7, so every answer across cases 4–6
                // has its own StateAssigner id, from 6 to 10.
                if (stateChanged1 || remembered1 == empty) {
                    remembered1 = new StateAssigner(this.stateHolder, 8);
                    composer.d0(remembered1);
                }
                T3.a_2 cb1 = (T3.a_2) remembered1;
                composer.q(false);

                ComposeWidgetsKt.TitledActionButton("Il ne respire pas, ou mal", textColor, cb1,
                        null, "Arrêt cardiaque probable", null,
                        0.0F, 0, null, 0L, false,
                        composer, 24630, 0, 2024);

                long accentColor = AlertColors.accentColor;
                composer.U(-234105363);
                boolean stateChanged2 = composer.f(this.stateHolder);
                Object remembered2 = composer.L();
                if (stateChanged2 || remembered2 == empty) {
                    remembered2 = new StateAssigner(this.stateHolder, 9);
                    composer.d0(remembered2);
                }
                T3.a_2 cb2 = (T3.a_2) remembered2;
                composer.q(false);

                ComposeWidgetsKt.TitledActionButton("Il respire normalement", accentColor, cb2,
                        null, "Position latérale de sécurité", null,
                        0.0F, 0, null, 0L, false,
                        composer, 24630, 0, 2024);
                return unit;
            }

            // Single choice: "Il ne respire plus".
            case 6: {
                G.o_2 composer = (G.o_2) arg1;
                int changed = ((Number) arg2).intValue();
                if ((changed & 3) == 2 && composer.C()) {
                    composer.P();
                    return unit;
                }

                long textColor = AlertColors.textColor;

                composer.U(-234076023);
                boolean stateChanged = composer.f(this.stateHolder);
                Object remembered = composer.L();
                // A single answer with id 10. It shares the "Arrêt cardiaque probable" subtitle
                // with the first answer of case 5 but keeps a separate id.
                if (stateChanged || remembered == empty) {
                    remembered = new StateAssigner(this.stateHolder, 10);
                    composer.d0(remembered);
                }
                T3.a_2 cb = (T3.a_2) remembered;
                composer.q(false);

                ComposeWidgetsKt.TitledActionButton("Il ne respire plus", textColor, cb,
                        null, "Arrêt cardiaque probable", null,
                        0.0F, 0, null, 0L, false,
                        composer, 24630, 0, 2024);
                return unit;
            }

            // Text button whose click handler is remembered once.
            case 7: {
                G.o_2 composer = (G.o_2) arg1;
                int changed = ((Number) arg2).intValue();
                if ((changed & 3) == 2 && composer.C()) {
                    composer.P();
                    return unit;
                }

                // Uses StateSetterAction with id 5 rather than a StateAssigner, and builds it only
                // once per slot.
                composer.U(-217827233);
                Object remembered = composer.L();
                if (remembered == empty) {
                    remembered = new StateSetterAction(this.stateHolder, 5);
                    composer.d0(remembered);
                }
                T3.a_2 callback = (T3.a_2) remembered;
                composer.q(false);

                D.N0_2.g(callback, null, false, null, null, null, null, null, null,
                        ComposableSingletons2.composable7, composer, 805306374, 510);
                return unit;
            }

            // Column with the on-site safety rules and the consent toggle.
            case 8: {
                G.o_2 composer = (G.o_2) arg1;
                int changed = ((Number) arg2).intValue();
                if ((changed & 3) == 2 && composer.C()) {
                    composer.P();
                    return unit;
                }

                // ---- Column shell: 8 dp spacing, centred horizontally ----
                r.e_2 spacing = r.i_2.g(8);
                S.l_2 mod = S.l_2.a;
                // Same node-setup sequence as case 3. Here the layout policy is built from the
                // 8-unit spacing and S.b_2.r, and the modifier is the bare S.l_2.a.
                r.r_2 mp = r.p_2.a(spacing, S.b_2.r, composer, 6);

                int groupKey = composer.N;
                G.m0_2 ctx = composer.m();
                S.o_2 materialized = S.a_2.d(composer, mod);
                r0.j_2.d.getClass();
                r0.n_2 ctor = r0.i_2.b;
                composer.X();
                if (composer.M) {
                    composer.l(ctor);
                } else {
                    composer.g0();
                }

                G.d_2.R(composer, r0.i_2.e, mp);
                G.d_2.R(composer, r0.i_2.d, ctx);

                r0.h_2 setBlock = r0.i_2.f;
                if (composer.M || !U3.i_2.a(composer.L(), groupKey)) {
                    StringTemplates.updateNode(groupKey, composer, groupKey, setBlock);
                }
                G.d_2.R(composer, r0.i_2.c, materialized);

                // Item 1: primary instructions.
                D.k1_2.b("Sur place : rassurez, observez, notez ce que vous voyez. Appelez le 17 ou le 112 dès que vous constatez un danger.",
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6,
                        0, 131070);

                // Item 2: warning.
                D.k1_2.b("Ne vous mettez jamais en danger. Ne poursuivez pas, ne frappez pas, ne retenez personne par la force : seuls les gendarmes et policiers interpellent.",
                        null, 0L, 0L, null, F0.l_2.l, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        196614, 0, 131038);

                // Item 3: disclaimer.
                D.k1_2.b("Personne n'est obligé d'intervenir : appeler le 17 suffit. Vous restez seul responsable de vos actes.",
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6,
                        0, 131070);

                // Item 4: consent toggle.
                boolean consentValue = (Boolean) this.stateHolder.getValue();

                // Built once, as in case 0, so FieldUpdateCallback(…, 11) does not track holder
                // changes. consentValue above unboxes the holder, which must therefore hold a
                // non-null Boolean.
                composer.U(-1775935370);
                Object remembered = composer.L();
                if (remembered == empty) {
                    remembered = new FieldUpdateCallback(this.stateHolder, 11);
                    composer.d0(remembered);
                }
                T3.c_2 consentCallback = (T3.c_2) remembered;
                composer.q(false);

                // The toggle receives the current value, the remembered callback and
                // AlertComposables2.buttonLambda cast to Function2 as trailing content. It is not
                // given the holder itself.
                TermsScreens.ConsentToggle(consentValue, consentCallback,
                        (kotlin.jvm.functions.Function2) AlertComposables2.buttonLambda, composer, 432);

                // Closes the column after all four items; anything added to the column must be
                // emitted before this q(true).
                composer.q(true);
                return unit;
            }

            // Text button whose click handler is remembered once.
            case 9: {
                G.o_2 composer = (G.o_2) arg1;
                int changed = ((Number) arg2).intValue();
                if ((changed & 3) == 2 && composer.C()) {
                    composer.P();
                    return unit;
                }
                composer.U(1590112722);
                Object remembered = composer.L();
                if (remembered == empty) {
                    // Cases 7, 9, 10, 11 and default differ only in the U key, the
                    // StateSetterAction id (5, 7, 8, 10, 17) and the content lambda passed just
                    // before the composer.
                    remembered = new StateSetterAction(this.stateHolder, 7);
                    composer.d0(remembered);
                }
                T3.a_2 callback = (T3.a_2) remembered;
                composer.q(false);
                D.N0_2.g(callback, null, false, null, null, null, null, null, null,
                        SetupKeys.setupKey05, composer, 805306374, 510);
                return unit;
            }

            // Text button whose click handler is remembered once.
            case 10: {
                G.o_2 composer = (G.o_2) arg1;
                int changed = ((Number) arg2).intValue();
                if ((changed & 3) == 2 && composer.C()) {
                    composer.P();
                    return unit;
                }
                composer.U(-143936363);
                Object remembered = composer.L();
                if (remembered == empty) {
                    remembered = new StateSetterAction(this.stateHolder, 8);
                    composer.d0(remembered);
                }
                T3.a_2 callback = (T3.a_2) remembered;
                composer.q(false);
                D.N0_2.g(callback, null, false, null, null, null, null, null, null,
                        SetupKeys.setupKey07, composer, 805306374, 510);
                return unit;
            }

            // Text button whose click handler is remembered once.
            case 11: {
                G.o_2 composer = (G.o_2) arg1;
                int changed = ((Number) arg2).intValue();
                if ((changed & 3) == 2 && composer.C()) {
                    composer.P();
                    return unit;
                }
                composer.U(-2127280062);
                Object remembered = composer.L();
                if (remembered == empty) {
                    remembered = new StateSetterAction(this.stateHolder, 10);
                    composer.d0(remembered);
                }
                T3.a_2 callback = (T3.a_2) remembered;
                composer.q(false);
                D.N0_2.g(callback, null, false, null, null, null, null, null, null,
                        SetupKeys.setupKey12, composer, 805306374, 510);
                return unit;
            }

            // Text button whose click handler is remembered once.
            default: {
                G.o_2 composer = (G.o_2) arg1;
                int changed = ((Number) arg2).intValue();
                if ((changed & 3) == 2 && composer.C()) {
                    composer.P();
                    return unit;
                }
                composer.U(375392513);
                Object remembered = composer.L();
                if (remembered == empty) {
                    // Id 17 is used for every index not matched by an earlier case.
                    remembered = new StateSetterAction(this.stateHolder, 17);
                    composer.d0(remembered);
                }
                T3.a_2 callback = (T3.a_2) remembered;
                composer.q(false);
                D.N0_2.g(callback, null, false, null, null, null, null, null, null,
                        ComposableLambdaCache.lambda08, composer, 805306374, 510);
                return unit;
            }
        }
    }
}
