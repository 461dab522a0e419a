/*
 * Draws the body of a Card for the terms of use: a vertical layout node holding a title, an
 * explanation, then either an update notice or the terms screen with an accept button, and finally
 * any stored error text. errorMessage picks the branch. When it is null only the notice appears;
 * otherwise TermsScreens.TermsScreen receives the accepted state and, when showContinue is set,
 * the toggle state. The accept button's handler is a ReferentActionRunner built from the scope,
 * view model, errorMessage, toggle state, onAccept and errorState. The three G.b0_2 states belong
 * to the caller and are read again on each recomposition.
 */
package app.alert;

import android.content.Context;

import app.alert2.TermsScreens;
import app.commune.AlertSettings;

/**
 * Contenu de la carte des conditions d'utilisation.
 */
public final class ConditionsCard implements T3.f_2 {
    /**
     * Null switches the card to the notice-only branch; a non-null value is handed to
     * ReferentActionRunner and compared with composer.f to decide whether that handler is rebuilt.
     */
    public final String errorMessage;
    public final Context context;
    /**
     * When false, TermsScreen receives null for both the toggle value and its change handler.
     */
    public final boolean showContinue;
    public final i4.e_2 pinService;
    public final AlertSettings viewModel;
    public final T3.a_2 onAccept;
    /**
     * Read twice in each pass: once as the checked value given to TermsScreen and once as the
     * accept button's enabled flag.
     */
    public final G.b0_2 acceptedState;
    public final G.b0_2 toggleState;
    /**
     * Its string, when non-null, is drawn last, after either branch; ReferentActionRunner also
     * receives this state.
     */
    public final G.b0_2 errorState;

    public ConditionsCard(String str, Context context, boolean z, i4.e_2 coroutineScope, AlertSettings alertSettings, T3.a_2 function0, G.b0_2 mutableState, G.b0_2 mutableState2, G.b0_2 mutableState3) {
        this.errorMessage = str;
        this.context = context;
        this.showContinue = z;
        this.pinService = coroutineScope;
        this.viewModel = alertSettings;
        this.onAccept = function0;
        this.acceptedState = mutableState;
        this.toggleState = mutableState2;
        this.errorState = mutableState3;
    }

    @Override
    public final Object d(Object receiver, Object composerArg, Object changedArg) {
        r.s_2 cardScope = (r.s_2) receiver;
        G.o_2 composer = (G.o_2) composerArg;
        int i = ((Number) changedArg).intValue();
        U3.i_2.e(cardScope, "$this$Card");
        // The body is skipped through P() only when bit 16 is set, bit 1 is clear and composer.C()
        // is true. For example, i = 16 can skip, while i = 17 or i = 0 always draws.
        if ((i & 17) == 16 && composer.C()) {
            composer.P();
        } else {
            // Starts from S.l_2.a and applies layout.b_2.f with 12; the result is materialized
            // into the node below.
            S.o_2 paddedModifier = androidx.compose.foundation.layout.b_2.f(S.l_2.a, 12);
            r.r_2 measurePolicy = r.p_2.a(r.i_2.c, S.b_2.r, composer, 0);
            int keyHash = composer.N;
            G.m0_2 localMap = composer.m();
            S.o_2 materialized = S.a_2.d(composer, paddedModifier);
            r0.j_2.d.getClass();
            r0.n_2 factory = r0.i_2.b;
            // Opens the node. It is created through factory when composer.M is set and reused
            // through g0() otherwise; the measure policy, locals and modifier are then written in
            // that order.
            composer.X();
            if (composer.M) {
                composer.l(factory);
            } else {
                composer.g0();
            }
            G.d_2.R(composer, r0.i_2.e, measurePolicy);
            G.d_2.R(composer, r0.i_2.d, localMap);
            r0.h_2 setKeyHash = r0.i_2.f;
            // Writes the key hash only for a new node, or when the remembered value differs from
            // keyHash, so an unchanged node is not rewritten.
            if (composer.M || !U3.i_2.a(composer.L(), keyHash)) {
                ComposeUtils.setupNode(keyHash, composer, keyHash, setKeyHash);
            }
            G.d_2.R(composer, r0.i_2.c, materialized);
            D.k1_2.b("Conditions d'utilisation", null, 0L, 0L, null, F0.l_2.l, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131038);
            G.V0_2 typographyKey = D.r1_2.a;
            D.k1_2.b("Pour continuer \u00e0 utiliser Alerte Voisins, merci de lire et d'accepter les conditions. Le bouton SOS reste disponible en attendant.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((D.q1_2) composer.k(typographyKey)).l, composer, 6, 0, 65534);
            final String text4 = this.errorMessage;
            G.b0_2 errorState = this.errorState;
            // The null case opens its own group key with only the update notice, so neither
            // TermsScreen nor the accept button is composed.
            if (text4 == null) {
                composer.U(-1397575713);
                D.k1_2.b("Pour les accepter, mettez l'application \u00e0 jour.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((D.q1_2) composer.k(typographyKey)).l, composer, 6, 0, 65534);
                composer.q(false);
            } else {
                composer.U(-1397449481);
                G.b0_2 acceptedState = this.acceptedState;
                // Unboxing throws NullPointerException if the state holds null.
                boolean accepted = (Boolean) acceptedState.getValue();
                composer.U(-1569098812);
                // The accepted-state callback is created only when the slot holds the empty marker
                // G.k_2.a, so later passes reuse the same FieldUpdateCallback instance.
                Object rememberedFallback = composer.L();
                G.V_2 empty = G.k_2.a;
                if (rememberedFallback == empty) {
                    rememberedFallback = new FieldUpdateCallback(acceptedState, 12);
                    composer.d0(rememberedFallback);
                }
                T3.c_2 onAcceptedChange = (T3.c_2) rememberedFallback;
                composer.q(false);
                T3.c_2 onToggleChange = null;
                boolean showContinue = this.showContinue;
                G.b0_2 toggleState = this.toggleState;
                Boolean toggleValue;
                // Without showContinue the toggle value stays null; with it, getClass() throws if
                // the state holds null.
                if (showContinue) {
                    toggleValue = (Boolean) toggleState.getValue();
                    toggleValue.getClass();
                } else {
                    toggleValue = null;
                }
                composer.U(-1569097214);
                // The toggle callback is remembered only inside this nested group, so
                // onToggleChange stays null when showContinue is false.
                if (showContinue) {
                    composer.U(-1569096759);
                    Object rememberedFallback2 = composer.L();
                    if (rememberedFallback2 == empty) {
                        rememberedFallback2 = new FieldUpdateCallback(toggleState, 13);
                        composer.d0(rememberedFallback2);
                    }
                    onToggleChange = (T3.c_2) rememberedFallback2;
                    composer.q(false);
                }
                composer.q(false);
                TermsScreens.TermsScreen(this.context, accepted, onAcceptedChange, toggleValue, onToggleChange, composer, 384);
                boolean acceptEnabled = (Boolean) acceptedState.getValue();
                composer.U(-1569093785);
                i4.e_2 scope = this.pinService;
                // The handler is rebuilt when the scope, view model, errorMessage or onAccept
                // changed, or when nothing is remembered yet. toggleState and errorState are not
                // compared, so a reused handler keeps the instances it was built with.
                boolean scopeChanged = composer.h(scope);
                AlertSettings viewModel = this.viewModel;
                boolean changed = scopeChanged | composer.h(viewModel) | composer.f(text4);
                T3.a_2 onAccept = this.onAccept;
                boolean acceptHandler = changed | composer.f(onAccept);
                Object rememberedAction = composer.L();
                if (acceptHandler || rememberedAction == empty) {
                    // onAccept is cast to functions.Callback here, so an onAccept of another type
                    // throws ClassCastException when the handler is first built.
                    rememberedAction = new ReferentActionRunner(scope, viewModel, text4, toggleState, (functions.Callback) onAccept, errorState);
                    composer.d0(rememberedAction);
                }
                T3.a_2 acceptCallback = (T3.a_2) rememberedAction;
                composer.q(false);
                D.N0_2.g(acceptCallback, null, acceptEnabled, null, null, null, null, null, null, AlertComposables2.contactLambda, composer, 805306368, 506);
                composer.q(false);
            }
            // errorState is read after both branches, so its text appears whether or not
            // errorMessage is null.
            String strD = (String) errorState.getValue();
            composer.U(-1569083441);
            if (strD != null) {
                D.k1_2.b(strD, null, ((D.P_2) composer.k(D.S_2.a)).w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
            }
            composer.q(false);
            composer.q(true);
        }
        return G3.p_2.a;
    }
}
