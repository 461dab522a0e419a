/*
 * Builds the body of a card about upcoming terms changes, and lets the user accept them. d is
 * called with the card's column scope, the composer and a flags int. It lays out a padded column
 * with the change date message, an optional summary, a note on deleting the account and a button
 * that opens the terms. One of three footers follows, chosen by upToDate and by the
 * permissionGranted state, and any error text ends the column. The four state holders passed in
 * are read while composing and handed to the remembered actions that change them.
 */
package app.alert;

import android.content.Context;

import java.util.List;

import app.alert2.TermsScreens;
import app.commune.AlertSettings;
import app.commune.TermsKt;
import app.commune.Upcoming;

public final class PermissionCardContent implements T3.f_2 {
    public final Upcoming message;
    public final Context context;
    /**
     * When false, the card shows only an update prompt and no accept controls.
     */
    public final boolean upToDate;
    /**
     * Decides whether the toggled state and its updater reach TermsScreen or null is passed in
     * their place.
     */
    public final boolean hasSecondary;
    public final i4.e_2 settings;
    /**
     * Used only as an input to the accept action and to the check that rebuilds it.
     */
    public final AlertSettings callbacks;
    public final G.b0_2 permissionGranted;
    public final G.b0_2 enabled;
    public final G.b0_2 toggled;
    /**
     * Read at the end of every pass, so a message set here shows under whichever footer was drawn.
     */
    public final G.b0_2 errorText;
    
    public PermissionCardContent(final Upcoming message, final Context context, final boolean upToDate, final boolean hasSecondary, final i4.e_2 settings, final AlertSettings altPermissionAction, final G.b0_2 permissionGranted, final G.b0_2 enabled, final G.b0_2 toggled, final G.b0_2 errorText) {
        this.message = message;
        this.context = context;
        this.upToDate = upToDate;
        this.hasSecondary = hasSecondary;
        this.settings = settings;
        this.callbacks = altPermissionAction;
        this.permissionGranted = permissionGranted;
        this.enabled = enabled;
        this.toggled = toggled;
        this.errorText = errorText;
    }
    
    @Override
    public final Object d(final Object o, final Object o2, final Object o3) {
        final r.s_2 columnScope = (r.s_2)o;
        final G.o_2 composer = (G.o_2)o2;
        final int intValue = ((Number)o3).intValue();
        U3.i_2.e(columnScope, "$this$Card");
        // When the flag bits masked by 0x11 equal exactly 0x10 and composer.C() is true, nothing
        // is emitted and composer.P() runs instead.
        if ((intValue & 0x11) == 0x10 && composer.C()) {
            composer.P();
        }
        else {
            // Column layout node with 12 padding and 4 spacing
            final S.o_2 padded = androidx.compose.foundation.layout.b_2.f(S.l_2.a, 12);
            final r.r_2 measurePolicy = r.p_2.a(r.i_2.g(4), S.b_2.r, composer, 6);
            final int compoundKeyHash = composer.N;
            final G.m0_2 localMap = composer.m();
            final S.o_2 materializedModifier = S.a_2.d(composer, padded);
            r0.j_2.d.getClass();
            final r0.n_2 factory = r0.i_2.b;
            composer.X();
            if (composer.M) {
                composer.l(factory);
            }
            else {
                composer.g0();
            }
            G.d_2.R(composer, r0.i_2.e, measurePolicy);
            G.d_2.R(composer, r0.i_2.d, localMap);
            final r0.h_2 hashSetter = r0.i_2.f;
            // The hash setter runs when composer.M is set or when the stored value differs from
            // compoundKeyHash.
            if (composer.M || !U3.i_2.a(composer.L(), compoundKeyHash)) {
                LayoutHelpers.updateCompositeKeyHash(compoundKeyHash, composer, compoundKeyHash, hashSetter);
            }
            G.d_2.R(composer, r0.i_2.c, materializedModifier);
            final List versions = TermsKt.versions;
            final Upcoming message = this.message;
            D.k1_2.b(TermsKt.formatCguChangeMessage(message.date), null, 0L, 0L, null, F0.l_2.l, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131038);
            // getChangeSummary may return null, and then no subtitle line is drawn.
            final String subtitle = TermsKt.getChangeSummary(message.version);
            composer.U(1888136288);
            if (subtitle != null) {
                D.k1_2.b(subtitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((D.q1_2)composer.k(D.r1_2.a)).l, composer, 0, 0, 65534);
            }
            composer.q(false);
            final G.V0_2 typographyLocal = D.r1_2.a;
            final A0.L_2 bodyStyle = ((D.q1_2)composer.k(typographyLocal)).l;
            D.k1_2.b("Si vous les refusez, vous pouvez supprimer votre compte dans R\u00e9glages \u2192 Mon compte.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 6, 0, 65534);
            composer.U(1888141684);
            final Context context = this.context;
            // The non-short-circuit | makes both calls run on every pass, even when the first
            // already reports a change.
            final boolean changed = composer.h(context) | composer.f(message);
            Object l3 = composer.L();
            final G.V_2 empty = G.k_2.a;
            // A cached action is reused unless an input changed or the slot still holds the
            // G.k_2.a sentinel. In either of those cases a new one is built and stored with d0.
            if (changed || l3 == empty) {
                l3 = new ContextActions(context, message, 6);
                composer.d0(l3);
            }
            final T3.a_2 openAction = (T3.a_2)l3;
            composer.q(false);
            D.N0_2.g(openAction, null, false, null, null, null, null, null, null, AlertComposables2.smsLambda, composer, 805306368, 510);
            final G.b0_2 errorText = this.errorText;
            // An outdated app takes this branch whatever the permission state, so accepting needs
            // an update first.
            if (!this.upToDate) {
                composer.U(1888145670);
                D.k1_2.b("Pour les accepter, mettez l'application \u00e0 jour.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((D.q1_2)composer.k(typographyLocal)).l, composer, 6, 0, 65534);
                composer.q(false);
            }
            else {
                final G.b0_2 permissionGranted = this.permissionGranted;
                if (!(Boolean)permissionGranted.getValue()) {
                    composer.U(1888148612);
                    composer.U(1888149235);
                    Object l4 = composer.L();
                    // This action is checked only against the sentinel, so the first instance is
                    // kept for later passes.
                    if (l4 == empty) {
                        l4 = new StateSetterAction(permissionGranted, 23);
                        composer.d0(l4);
                    }
                    final T3.a_2 action = (T3.a_2)l4;
                    composer.q(false);
                    D.N0_2.g(action, null, false, null, null, null, null, null, null, AlertComposables2.communeLambda, composer, 805306374, 510);
                    composer.q(false);
                }
                else {
                    composer.U(-1596834823);
                    final G.b0_2 enabled = this.enabled;
                    final boolean booleanValue = (Boolean)enabled.getValue();
                    composer.U(1888152882);
                    Object l4 = composer.L();
                    if (l4 == empty) {
                        l4 = new FieldUpdateCallback((runtime.MutableState) enabled, 14);
                        composer.d0(l4);
                    }
                    final T3.c_2 actionFn1 = (T3.c_2)l4;
                    composer.q(false);
                    T3.c_2 actionFn3 = null;
                    final boolean hasSecondary = this.hasSecondary;
                    final G.b0_2 toggled = this.toggled;
                    Boolean invoke;
                    // invoke stays null without a secondary option. With one, the getClass call
                    // throws at once if toggled holds null.
                    if (hasSecondary) {
                        invoke = (Boolean)toggled.getValue();
                        invoke.getClass();
                    }
                    else {
                        invoke = null;
                    }
                    composer.U(1888154480);
                    if (hasSecondary) {
                        composer.U(1888154935);
                        Object l5 = composer.L();
                        if (l5 == empty) {
                            l5 = new FieldUpdateCallback((runtime.MutableState) toggled, 15);
                            composer.d0(l5);
                        }
                        actionFn3 = (T3.c_2)l5;
                        composer.q(false);
                    }
                    composer.q(false);
                    // Receives the enabled value and its updater, plus the toggled value and
                    // updater or two nulls when hasSecondary is false.
                    TermsScreens.TermsScreen(context, booleanValue, actionFn1, invoke, actionFn3, composer, 384);
                    final boolean enabledValue = (Boolean)enabled.getValue();
                    composer.U(1888157977);
                    final i4.e_2 settings = this.settings;
                    final AlertSettings callbacks = this.callbacks;
                    // The accept action is rebuilt when settings, callbacks or message change.
                    // toggled and errorText are passed as state holders rather than values, so a
                    // rebuild is not needed when they change.
                    final boolean changed2 = composer.h(settings) | composer.h(callbacks) | composer.f(message);
                    Object l6 = composer.L();
                    if (changed2 || l6 == empty) {
                        final ViewModelAction acceptAction = new ViewModelAction(settings, callbacks, message, toggled, errorText);
                        composer.d0(acceptAction);
                        l6 = acceptAction;
                    }
                    final T3.a_2 action = (T3.a_2)l6;
                    composer.q(false);
                    // The accept button is enabled exactly when the enabled state reads true on
                    // this pass.
                    D.N0_2.g(action, null, enabledValue, null, null, null, null, null, null, AlertComposables2.coordinatorLambda, composer, 805306368, 506);
                    composer.q(false);
                }
            }
            final String s = (String)errorText.getValue();
            composer.U(1888167037);
            // A null error draws nothing. Otherwise the text uses the colour taken from the
            // D.S_2.a local.
            if (s != null) {
                D.k1_2.b(s, null, ((D.P_2)composer.k(D.S_2.a)).w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
            }
            composer.q(false);
            composer.q(true);
        }
        return G3.p_2.a;
    }
}
