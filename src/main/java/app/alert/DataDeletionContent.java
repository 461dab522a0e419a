/*
 * Builds one of two blocks of content from the fields set in the constructor. Kind 0 emits a
 * column with an erasure confirmation and, when showProgress is true, a row with a progress
 * element and an in-progress label. Any other kind emits a scrollable column of texts about a
 * relative's phone number. Each node follows the same sequence: build a policy, call composer.X(),
 * call composer.l or composer.g0 depending on composer.M, push the policy, locals, key hash and
 * modifier, then close with composer.q(true).
 */
package app.alert;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.commune.MemberRole;
import app.commune.PhoneNumbers;
import app.commune.ProcheManager;
import app.commune.SurveyRepository;
import app.net.ThemeStateKt;

// Contenu composable : 0 = confirmation de l'effacement des données,
// sinon = informations sur le numéro d'un proche.
public final class DataDeletionContent implements T3.e_2 {
    /**
     * Selects the branch in f: 0 gives the erasure confirmation, and every other value, including
     * unknown ones, gives the phone-number information.
     */
    public final int kind;
    /**
     * Holds a MemberRole when kind is 0 and a String phone number otherwise. f casts it without
     * checking, so a mismatched type throws ClassCastException.
     */
    public final Object payload;
    /**
     * Works in opposite directions per branch: with kind 0, true adds the progress row; with any
     * other kind, false adds the warning that the number cannot receive SMS.
     */
    public final boolean showProgress;

    public DataDeletionContent(int kind, Object payload, boolean showProgress) {
        this.kind = kind;
        this.payload = payload;
        this.showProgress = showProgress;
    }

    /**
     * Always returns G3.p_2.a; the result lies in the calls made on the composer.
     */
    @Override
    public final Object f(Object composerArg, Object changed) {
        G3.p_2 unit = G3.p_2.a;
        boolean showProgress = this.showProgress;
        Object payload = this.payload;
        S.l_2 modifier = S.l_2.a;
        switch (kind) {
            case 0:
                {
                    G.o_2 composer = (G.o_2) composerArg;
                    // When the low two bits of changed equal 2 and composer.C() returns true, only
                    // composer.P() runs and no content is emitted. For example, changed = 6 gives
                    // 6 & 3 = 2, while changed = 4 gives 0 and emits everything.
                    if ((((Number) changed).intValue() & 3) == 2 && composer.C()) {
                        composer.P();
                    } else {
                        r.r_2 columnPolicy = r.p_2.a(r.i_2.g(12), S.b_2.r, composer, 6);
                        int compoundKeyHash = composer.N;
                        G.m0_2 currentCompositionLocalMap = composer.m();
                        S.o_2 modifierMaterialize = S.a_2.d(composer, modifier);
                        r0.j_2.d.getClass();
                        r0.n_2 constructor = r0.i_2.b;
                        composer.X();
                        // composer.M chooses between composer.l(constructor) and composer.g0(),
                        // and the same flag later forces the key-hash update.
                        if (composer.M) {
                            composer.l(constructor);
                        } else {
                            composer.g0();
                        }
                        r0.h_2 setMeasurePolicy = r0.i_2.e;
                        G.d_2.R(composer, setMeasurePolicy, columnPolicy);
                        r0.h_2 setCompositionLocalMap = r0.i_2.d;
                        G.d_2.R(composer, setCompositionLocalMap, currentCompositionLocalMap);
                        r0.h_2 setCompositeKeyHash = r0.i_2.f;
                        // LayoutNodes.setCompositeKeyHash runs only when composer.M is true or
                        // U3.i_2.a returns false for composer.L() and the hash read before
                        // composer.X().
                        if (composer.M || !U3.i_2.a(composer.L(), compoundKeyHash)) {
                            LayoutNodes.setCompositeKeyHash(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
                        }
                        r0.h_2 setModifier = r0.i_2.c;
                        G.d_2.R(composer, setModifier, modifierMaterialize);
                        SurveyRepository surveyRepository = SurveyRepository.INSTANCE;
                        // The text depends only on payload: ATTENTE gives the short notice that
                        // the registration was erased, and any other role, null included, gives
                        // the longer notice about erased data and stopped alerts.
                        D.k1_2.b((MemberRole) payload == MemberRole.ATTENTE
                                ? "Votre inscription est effacée du serveur et de ce téléphone."
                                : "Vos données sont effacées du serveur (sauf ce qu'indique notre politique de confidentialité) et de ce téléphone. Vous ne recevrez plus d'alertes.",
                                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0,
                                0, 131070);
                        // This composer.U call is matched by composer.q(false) after the optional
                        // row, so the calls stay balanced whether showProgress is true or false.
                        composer.U(36594429);
                        if (showProgress) {
                            // Ligne : indicateur de progression suivi du libellé
                            S.f_2 centerVertically = S.b_2.q;
                            // The row reuses the constructor and setters fetched for the column,
                            // and nests its own X()/q(true) pair inside the column's pair.
                            r.J_2 rowPolicy = r.I_2.a(r.i_2.g(10), centerVertically, composer, 54);
                            int rowKeyHash = composer.N;
                            G.m0_2 rowCompositionLocalMap = composer.m();
                            S.o_2 modifierMaterialize2 = S.a_2.d(composer, modifier);
                            composer.X();
                            if (composer.M) {
                                composer.l(constructor);
                            } else {
                                composer.g0();
                            }
                            G.d_2.R(composer, setMeasurePolicy, rowPolicy);
                            G.d_2.R(composer, setCompositionLocalMap, rowCompositionLocalMap);
                            if (composer.M || !U3.i_2.a(composer.L(), rowKeyHash)) {
                                LayoutNodes.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash);
                            }
                            G.d_2.R(composer, setModifier, modifierMaterialize2);
                            D.I0_2.b(2, 0, 390, 0L, 0L, composer, androidx.compose.foundation.layout.c_2.j(modifier, 20));
                            D.k1_2.b("Suppression en cours…", null, 0L, 0L, null, F0.l_2.k, null, 0L, null, null,
                                    0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131038);
                            composer.q(true);
                        }
                        // Closes the U group first and the column second, the reverse of the
                        // opening order.
                        composer.q(false);
                        composer.q(true);
                    }
                    return unit;
                }
            default:
                {
                    G.o_2 composer = (G.o_2) composerArg;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.C()) {
                        composer.P();
                    } else {
                        // Unlike kind 0, this column's modifier is wrapped by
                        // ThemeStateKt.withScrollState using ThemeStateKt.rememberLocalState, and
                        // the wrapped value is what S.a_2.d receives.
                        S.o_2 modifierVerticalScroll = ThemeStateKt.withScrollState(modifier, ThemeStateKt.rememberLocalState(composer));
                        r.r_2 columnPolicy = r.p_2.a(r.i_2.g(10), S.b_2.r, composer, 6);
                        int compoundKeyHash = composer.N;
                        G.m0_2 currentCompositionLocalMap = composer.m();
                        S.o_2 modifierMaterialize = S.a_2.d(composer, modifierVerticalScroll);
                        r0.j_2.d.getClass();
                        r0.n_2 constructor = r0.i_2.b;
                        composer.X();
                        if (composer.M) {
                            composer.l(constructor);
                        } else {
                            composer.g0();
                        }
                        G.d_2.R(composer, r0.i_2.e, columnPolicy);
                        G.d_2.R(composer, r0.i_2.d, currentCompositionLocalMap);
                        r0.h_2 setCompositeKeyHash = r0.i_2.f;
                        if (composer.M || !U3.i_2.a(composer.L(), compoundKeyHash)) {
                            LayoutNodes.setCompositeKeyHash(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
                        }
                        G.d_2.R(composer, r0.i_2.c, modifierMaterialize);
                        c4.g_2 pattern = PhoneNumbers.PHONE_PATTERN;
                        String number = (String) payload;
                        // Both lookups run on the same string, giving a line of the form Numéro :
                        // formatted number (country).
                        String numberLine = "Numéro : " + PhoneNumbers.formatPhone(number) + " (" + PhoneNumbers.countryName(number) + ")";
                        F0.l_2 emphasisWeight = F0.l_2.l;
                        D.k1_2.b(numberLine, null, 0L, 0L, null, emphasisWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                                196608, 0, 131038);
                        D.k1_2.b("Vérifiez le pays affiché. Si ce proche a un numéro suisse, allemand, belge ou luxembourgeois, touchez « Corriger le numéro ».",
                                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6,
                                0, 131070);
                        composer.U(1037731807);
                        // This is the only text whose third argument is read through
                        // composer.k(D.S_2.a); the others pass 0L there.
                        if (!showProgress) {
                            D.k1_2.b("Ce numéro ne peut pas recevoir les SMS d'Alerte Voisins (seulement les portables de France, Suisse, Allemagne, Belgique et Luxembourg). Corrigez-le ou choisissez un autre proche.",
                                    null, ((D.P_2) composer.k(D.S_2.a)).w, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                    0, 0, null, null, composer, 6, 0, 131066);
                        }
                        composer.q(false);
                        D.k1_2.b("Ne choisissez pas une personne qui vit avec vous si vous risquez de devoir donner l'alerte à cause d'elle : elle saurait que vous donnez l'alerte, même discrète, et que vous avez tapé le code de contrainte.",
                                null, 0L, 0L, null, emphasisWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                                196614, 0, 131038);
                        D.k1_2.b("En cas d'alerte, ce proche recevra un SMS (votre nom, le type d'alerte, l'heure, l'adresse approximative), un SMS si vous tapez le code de contrainte, et un SMS de fin.",
                                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0,
                                0, 131070);
                        D.k1_2.b("Choisissez une personne d'accord, et dites-lui ce qu'elle recevra. Elle peut demander à ne plus rien recevoir : contact@service.example.",
                                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6,
                                0, 131070);
                        // A second U/q(false) pair brackets the smartphone hint, which appears
                        // only when ProcheManager.isAvailable returns true for the Context read
                        // through composer.k.
                        composer.U(1037744524);
                        ProcheManager procheManager = ProcheManager.INSTANCE;
                        if (ProcheManager.isAvailable((Context) composer.k(AndroidCompositionLocals_androidKt.b))) {
                            D.k1_2.b("Ce proche a un smartphone ? Reliez-le plutôt dans « Mes proches reliés » : c'est gratuit et son téléphone sonne avec la sirène.",
                                    null, 0L, 0L, null, F0.l_2.k, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                    composer, 196614, 0, 131038);
                        }
                        composer.q(false);
                        D.k1_2.b("Les SMS passent par OVHcloud (France). Notre serveur efface le numéro à la fin de l'alerte. Ces messages peuvent ne pas arriver : ils ne remplacent pas le 17 ou le 112.",
                                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0,
                                0, 131070);
                        // Closes the scrollable column only after both optional groups have been
                        // closed.
                        composer.q(true);
                    }
                    return unit;
                }
        }
    }
}
