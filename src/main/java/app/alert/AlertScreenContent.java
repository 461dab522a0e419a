/*
 * Supplies fixed French content for composable slots. Each instance holds an index, and its d
 * method uses that index to pick one of 23 branches. Each branch casts the scope and composer
 * arguments, then either calls composer.P() or emits one to three D.k1_2.b calls with a fixed set
 * of arguments. Instances share nothing but the index. The scope type each branch casts to must
 * match what the caller passes, because a mismatch throws ClassCastException before anything is
 * emitted.
 */
package app.alert;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.alert2.AlertSpacer;

/**
 * Implements T3.f_2 through its three-argument d method. The index field is the only state and is
 * fixed at construction, so an instance always renders the same branch.
 */
public final class AlertScreenContent implements T3.f_2 {
    /**
     * The constant names do not decide the content; only the number passed to the constructor
     * does. So settingsButton (0) renders "Régler", while acceptButton (4) renders "Retour" and
     * cancelLink (5) renders "J'accepte". Check the matching case before reusing a constant.
     */
    public static final AlertScreenContent settingsButton = new AlertScreenContent(0);
    public static final AlertScreenContent backLink = new AlertScreenContent(1);
    public static final AlertScreenContent backLinkRepeat = new AlertScreenContent(2);
    public static final AlertScreenContent backLinkThird = new AlertScreenContent(3);
    public static final AlertScreenContent acceptButton = new AlertScreenContent(4);
    public static final AlertScreenContent cancelLink = new AlertScreenContent(5);
    public static final AlertScreenContent infoBoxNotAllowed = new AlertScreenContent(6);
    public static final AlertScreenContent infoBoxNoSeniorHelp = new AlertScreenContent(7);
    public static final AlertScreenContent infoBoxPrivacyChecks = new AlertScreenContent(8);
    public static final AlertScreenContent alreadyHaveAccountLink = new AlertScreenContent(9);
    public static final AlertScreenContent suspendedAccountScreen = new AlertScreenContent(10);
    public static final AlertScreenContent stopAlertsLink = new AlertScreenContent(11);
    public static final AlertScreenContent infoBoxOnSite = new AlertScreenContent(12);
    public static final AlertScreenContent confirmNumberLink = new AlertScreenContent(13);
    public static final AlertScreenContent confirmNumberButton = new AlertScreenContent(14);
    public static final AlertScreenContent cancelLinkSecond = new AlertScreenContent(15);
    public static final AlertScreenContent validateLink = new AlertScreenContent(16);
    public static final AlertScreenContent cancelLinkThird = new AlertScreenContent(17);
    public static final AlertScreenContent allowUpdatesButton = new AlertScreenContent(18);
    public static final AlertScreenContent declineLink = new AlertScreenContent(19);
    public static final AlertScreenContent readCharterLink = new AlertScreenContent(20);
    public static final AlertScreenContent okLink = new AlertScreenContent(21);
    public static final AlertScreenContent okButton = new AlertScreenContent(22);
    /**
     * Selects the branch in d. Values 0 to 21 each have their own case, and 22 or any other value,
     * negative included, falls to the default "OK" branch.
     */
    public final int index;

    /**
     * Public, so callers can build instances beyond the 23 constants. An out-of-range index does
     * not fail here or in d; it shows "OK".
     */
    public AlertScreenContent(int index) {
        this.index = index;
    }

    /**
     * Receives the scope, the composer and the changed flags, all boxed as Object. Every branch
     * unboxes changed through Number.intValue, so a non-Number throws ClassCastException. Every
     * branch returns the same G3.p_2.a value, whether it emitted text or called P().
     */
    @Override // T3.f_2
    public final Object d(Object scope, Object composerArg, Object changed) {
        // Each index renders fixed texts; (flags & 17) == 16 on a skipping composer means nothing changed
        switch (index) {
            case 0: {
                // Button-style branches cast scope to r.K_2. Branches 3, 7, 8, 10 and 12 cast to
                // r.s_2 instead, so the caller's scope type must fit the index.
                r.K_2 Button = (r.K_2) scope;
                G.o_2 composer = (G.o_2) composerArg;
                int intValue = ((Number) changed).intValue();
                U3.i_2.e(Button, "$this$Button");
                // Worked check: changed 16 or 18 masks to 16 and, when composer.C() is also true,
                // takes the P() path. Changed 17 or 0 masks to 17 or 0 and always emits. Because
                // && short-circuits, C() is not called when the mask test fails.
                if ((intValue & 17) == 16 && composer.C()) {
                    composer.P();
                } else {
                    // The trailing integers track which arguments are supplied. The last mask,
                    // 131030, is 131070 with bits 3 and 5 cleared, matching the non-default values
                    // at positions 3 and 5. The first flag word, 199686, is 6 + 3072 + 196608. If
                    // an argument changes, these numbers must change with it.
                    D.k1_2.b("Régler", null, 0L, u2.j4.b(17), null, F0.l_2.l, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131030);
                }
                return G3.p_2.a;
            }
            case 1: {
                r.K_2 TextButton = (r.K_2) scope;
                G.o_2 composer2 = (G.o_2) composerArg;
                int intValue2 = ((Number) changed).intValue();
                U3.i_2.e(TextButton, "$this$TextButton");
                if ((intValue2 & 17) == 16 && composer2.C()) {
                    composer2.P();
                } else {
                    // Only position 3 (the u2.j4.b(17) value) is set here, so the first flag word
                    // is 6 + 3072 = 3078 and the mask is 131070 − 8 = 131062.
                    D.k1_2.b("Retour", null, 0L, u2.j4.b(17), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3078, 0, 131062);
                }
                return G3.p_2.a;
            }
            case 2: {
                r.K_2 TextButton2 = (r.K_2) scope;
                G.o_2 composer3 = (G.o_2) composerArg;
                int intValue3 = ((Number) changed).intValue();
                U3.i_2.e(TextButton2, "$this$TextButton");
                if ((intValue3 & 17) == 16 && composer3.C()) {
                    composer3.P();
                } else {
                    // Identical to branches 1 and 4, so editing one of the three "Retour" calls
                    // leaves the other two as they are.
                    D.k1_2.b("Retour", null, 0L, u2.j4.b(17), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 3078, 0, 131062);
                }
                return G3.p_2.a;
            }
            case 3: {
                r.s_2 InfoBox = (r.s_2) scope;
                G.o_2 composer4 = (G.o_2) composerArg;
                int intValue4 = ((Number) changed).intValue();
                U3.i_2.e(InfoBox, "$this$InfoBox");
                if ((intValue4 & 17) == 16 && composer4.C()) {
                    composer4.P();
                } else {
                    // Passes u2.j4.b(16) rather than 17, as branches 8 and 9 also do, while the
                    // "Retour" and link branches pass 17.
                    D.k1_2.b("Vous ne déclenchez rien chez les voisins. Vous recevez seulement les alertes des personnes qui vous ont relié.", null, 0L, u2.j4.b(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 3078, 0, 131062);
                }
                return G3.p_2.a;
            }
            case 4: {
                r.K_2 TextButton3 = (r.K_2) scope;
                G.o_2 composer5 = (G.o_2) composerArg;
                int intValue5 = ((Number) changed).intValue();
                U3.i_2.e(TextButton3, "$this$TextButton");
                if ((intValue5 & 17) == 16 && composer5.C()) {
                    composer5.P();
                } else {
                    D.k1_2.b("Retour", null, 0L, u2.j4.b(17), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 3078, 0, 131062);
                }
                return G3.p_2.a;
            }
            case 5: {
                r.K_2 Button2 = (r.K_2) scope;
                G.o_2 composer6 = (G.o_2) composerArg;
                int intValue6 = ((Number) changed).intValue();
                U3.i_2.e(Button2, "$this$Button");
                if ((intValue6 & 17) == 16 && composer6.C()) {
                    composer6.P();
                } else {
                    // With every optional argument left at its default, the flag word drops to 6
                    // and the mask to 131070. Branches 6, 7, 13 to 19 and the default share the
                    // same pattern.
                    D.k1_2.b("J'accepte", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 6, 0, 131070);
                }
                return G3.p_2.a;
            }
            case 6: {
                r.K_2 TextButton4 = (r.K_2) scope;
                G.o_2 composer7 = (G.o_2) composerArg;
                int intValue7 = ((Number) changed).intValue();
                U3.i_2.e(TextButton4, "$this$TextButton");
                if ((intValue7 & 17) == 16 && composer7.C()) {
                    composer7.P();
                } else {
                    // Same text and arguments as branches 16 and 18.
                    D.k1_2.b("Annuler", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 6, 0, 131070);
                }
                return G3.p_2.a;
            }
            case 7: {
                r.s_2 InfoBox2 = (r.s_2) scope;
                G.o_2 composer8 = (G.o_2) composerArg;
                int intValue8 = ((Number) changed).intValue();
                U3.i_2.e(InfoBox2, "$this$InfoBox");
                if ((intValue8 & 17) == 16 && composer8.C()) {
                    composer8.P();
                } else {
                    D.k1_2.b("Vous voulez aussi être aidé par vos voisins ? Il faut un compte d'habitant : supprimez ce compte proche, puis inscrivez-vous.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 6, 0, 131070);
                }
                return G3.p_2.a;
            }
            case 8: {
                r.s_2 InfoBox3 = (r.s_2) scope;
                G.o_2 composer9 = (G.o_2) composerArg;
                int intValue9 = ((Number) changed).intValue();
                U3.i_2.e(InfoBox3, "$this$InfoBox");
                if ((intValue9 & 17) == 16 && composer9.C()) {
                    composer9.P();
                } else {
                    // Two separate calls, so both lines come out in this order in the r.s_2 scope.
                    // Both use 3078 and 131062 because each sets only position 3.
                    D.k1_2.b("✓  Votre position n'est lue qu'au moment d'une alerte.", null, 0L, u2.j4.b(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 3078, 0, 131062);
                    D.k1_2.b("✓  Ni adresse ni numéro de téléphone envoyés.", null, 0L, u2.j4.b(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 3078, 0, 131062);
                }
                return G3.p_2.a;
            }
            case 9: {
                r.K_2 TextButton5 = (r.K_2) scope;
                G.o_2 composer10 = (G.o_2) composerArg;
                int intValue10 = ((Number) changed).intValue();
                U3.i_2.e(TextButton5, "$this$TextButton");
                if ((intValue10 & 17) == 16 && composer10.C()) {
                    composer10.P();
                } else {
                    // Passes new L0.i_2(3) at position 9, so bit 9 (512) is cleared along with bit
                    // 3: 131070 − 8 − 512 = 130550. The first flag word stays 3078, with nothing
                    // added for position 9.
                    D.k1_2.b("J'ai déjà un compte sur un autre appareil", null, 0L, u2.j4.b(16), null, null, null, 0L, null, new L0.i_2(3), 0L, 0, false, 0, 0, null, null, composer10, 3078, 0, 130550);
                }
                return G3.p_2.a;
            }
            case 10: {
                r.s_2 ScreenColumn = (r.s_2) scope;
                G.o_2 composer11 = (G.o_2) composerArg;
                int intValue11 = ((Number) changed).intValue();
                U3.i_2.e(ScreenColumn, "$this$ScreenColumn");
                if ((intValue11 & 17) == 16 && composer11.C()) {
                    composer11.P();
                } else {
                    // The only branch with three lines plus a trailing AlertSpacer. First comes a
                    // heading with u2.j4.b(30) and F0.l_2.n, then a plain line, then a line with
                    // F0.l_2.l (196614 = 6 + 196608, mask cleared at bit 5).
                    D.k1_2.b("Compte suspendu", null, 0L, u2.j4.b(30), null, F0.l_2.n, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 199686, 0, 131030);
                    D.k1_2.b("Plusieurs voisins ont signalé de fausses alertes. Contactez le référent de votre village.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 6, 0, 131070);
                    D.k1_2.b("En cas d'urgence, appelez directement le 17 ou le 112.", null, 0L, 0L, null, F0.l_2.l, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 196614, 0, 131038);
                    // Reads a value through composer11.k with AndroidCompositionLocals_androidKt.b
                    // and casts it to Context for AlertSpacer.Content. The cast throws
                    // ClassCastException if anything else comes back.
                    AlertSpacer.Content((Context) composer11.k(AndroidCompositionLocals_androidKt.b), composer11, 0);
                }
                return G3.p_2.a;
            }
            case 11: {
                r.K_2 TextButton6 = (r.K_2) scope;
                G.o_2 composer12 = (G.o_2) composerArg;
                int intValue12 = ((Number) changed).intValue();
                U3.i_2.e(TextButton6, "$this$TextButton");
                if ((intValue12 & 17) == 16 && composer12.C()) {
                    composer12.P();
                } else {
                    // Position 2 gets AlertColors.colorInfo and position 3 gets this value. That
                    // makes the flag word 6 + 384 + 3072 = 3462 and the mask 131070 − 4 − 8 =
                    // 131058.
                    long b = u2.j4.b(17);
                    D.k1_2.b("Ne plus me proposer", null, AlertColors.colorInfo, b, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 3462, 0, 131058);
                }
                return G3.p_2.a;
            }
            case 12: {
                r.s_2 InfoBox4 = (r.s_2) scope;
                G.o_2 composer13 = (G.o_2) composerArg;
                int intValue13 = ((Number) changed).intValue();
                U3.i_2.e(InfoBox4, "$this$InfoBox");
                if ((intValue13 & 17) == 16 && composer13.C()) {
                    composer13.P();
                } else {
                    // Passes F0.l_2.l at position 5 (flags 196614, mask 131038), while the next
                    // line passes nothing extra.
                    D.k1_2.b("Sur place : prévenir, rassurer, observer.", null, 0L, 0L, null, F0.l_2.l, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 196614, 0, 131038);
                    D.k1_2.b("Ne vous mettez jamais en danger, ne faites pas justice vous-même.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 6, 0, 131070);
                }
                return G3.p_2.a;
            }
            case 13: {
                r.K_2 TextButton7 = (r.K_2) scope;
                G.o_2 composer14 = (G.o_2) composerArg;
                int intValue14 = ((Number) changed).intValue();
                U3.i_2.e(TextButton7, "$this$TextButton");
                if ((intValue14 & 17) == 16 && composer14.C()) {
                    composer14.P();
                } else {
                    D.k1_2.b("Ne plus prévenir ce proche", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer14, 6, 0, 131070);
                }
                return G3.p_2.a;
            }
            case 14: {
                r.K_2 Button3 = (r.K_2) scope;
                G.o_2 composer15 = (G.o_2) composerArg;
                int intValue15 = ((Number) changed).intValue();
                U3.i_2.e(Button3, "$this$Button");
                if ((intValue15 & 17) == 16 && composer15.C()) {
                    composer15.P();
                } else {
                    D.k1_2.b("Oui, prévenir ce proche", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer15, 6, 0, 131070);
                }
                return G3.p_2.a;
            }
            case 15: {
                r.K_2 OutlinedButton = (r.K_2) scope;
                G.o_2 composer16 = (G.o_2) composerArg;
                int intValue16 = ((Number) changed).intValue();
                U3.i_2.e(OutlinedButton, "$this$OutlinedButton");
                if ((intValue16 & 17) == 16 && composer16.C()) {
                    composer16.P();
                } else {
                    D.k1_2.b("Corriger le numéro", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer16, 6, 0, 131070);
                }
                return G3.p_2.a;
            }
            case 16: {
                r.K_2 TextButton8 = (r.K_2) scope;
                G.o_2 composer17 = (G.o_2) composerArg;
                int intValue17 = ((Number) changed).intValue();
                U3.i_2.e(TextButton8, "$this$TextButton");
                if ((intValue17 & 17) == 16 && composer17.C()) {
                    composer17.P();
                } else {
                    D.k1_2.b("Annuler", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer17, 6, 0, 131070);
                }
                return G3.p_2.a;
            }
            case 17: {
                r.K_2 TextButton9 = (r.K_2) scope;
                G.o_2 composer18 = (G.o_2) composerArg;
                int intValue18 = ((Number) changed).intValue();
                U3.i_2.e(TextButton9, "$this$TextButton");
                if ((intValue18 & 17) == 16 && composer18.C()) {
                    composer18.P();
                } else {
                    D.k1_2.b("Valider", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer18, 6, 0, 131070);
                }
                return G3.p_2.a;
            }
            case 18: {
                r.K_2 TextButton10 = (r.K_2) scope;
                G.o_2 composer19 = (G.o_2) composerArg;
                int intValue19 = ((Number) changed).intValue();
                U3.i_2.e(TextButton10, "$this$TextButton");
                if ((intValue19 & 17) == 16 && composer19.C()) {
                    composer19.P();
                } else {
                    D.k1_2.b("Annuler", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer19, 6, 0, 131070);
                }
                return G3.p_2.a;
            }
            case 19: {
                r.K_2 Button4 = (r.K_2) scope;
                G.o_2 composer20 = (G.o_2) composerArg;
                int intValue20 = ((Number) changed).intValue();
                U3.i_2.e(Button4, "$this$Button");
                if ((intValue20 & 17) == 16 && composer20.C()) {
                    composer20.P();
                } else {
                    D.k1_2.b("Autoriser les mises à jour", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer20, 6, 0, 131070);
                }
                return G3.p_2.a;
            }
            case 20: {
                r.K_2 TextButton11 = (r.K_2) scope;
                G.o_2 composer21 = (G.o_2) composerArg;
                int intValue21 = ((Number) changed).intValue();
                U3.i_2.e(TextButton11, "$this$TextButton");
                if ((intValue21 & 17) == 16 && composer21.C()) {
                    composer21.P();
                } else {
                    long b2 = u2.j4.b(17);
                    // Same argument layout and numbers as branch 11; keep the two in step if the
                    // layout changes.
                    D.k1_2.b("Non merci", null, AlertColors.colorInfo, b2, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer21, 3462, 0, 131058);
                }
                return G3.p_2.a;
            }
            case 21: {
                r.K_2 TextButton12 = (r.K_2) scope;
                G.o_2 composer22 = (G.o_2) composerArg;
                int intValue22 = ((Number) changed).intValue();
                U3.i_2.e(TextButton12, "$this$TextButton");
                if ((intValue22 & 17) == 16 && composer22.C()) {
                    composer22.P();
                } else {
                    // Sets position 3 only, hence 3078 and 131062, as in the "Retour" branches.
                    D.k1_2.b("Lire la charte complète", null, 0L, u2.j4.b(17), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer22, 3078, 0, 131062);
                }
                return G3.p_2.a;
            }
            // Catches index 22 and every value outside 0 to 21, so an unknown index still renders
            // "OK" in an r.K_2 scope instead of failing.
            default: {
                r.K_2 TextButton13 = (r.K_2) scope;
                G.o_2 composer23 = (G.o_2) composerArg;
                int intValue23 = ((Number) changed).intValue();
                U3.i_2.e(TextButton13, "$this$TextButton");
                if ((intValue23 & 17) == 16 && composer23.C()) {
                    composer23.P();
                } else {
                    D.k1_2.b("OK", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer23, 6, 0, 131070);
                }
                return G3.p_2.a;
            }
        }
    }
}
