package app.alert;

import android.content.Context;

import app.commune.AlertSettings;
import app.commune.ProcheOf;

/**
 * Confirm button of the "Ne plus être prévenu pour … ?" dialog (RelativesScreensKt
 * AlertRecipientsSection): "Me retirer" closes the dialog and removes this phone from the member's
 * relatives (AlertActionTask variant 4, then FetchAlertToken); a failure's message goes to warning.
 */
public final class SetupKeys5 implements T3.e_2 {
    public final G.b0_2 editing;
    public final G.b0_2 warning;
    public final G.f0_2 refresh;
    public final Context context;
    public final i4.e_2 scope;
    public final ProcheOf member;
    public final AlertSettings settings;

    public SetupKeys5(G.b0_2 editing, G.b0_2 warning, G.f0_2 refresh, Context context, i4.e_2 scope, ProcheOf member, AlertSettings settings) {
        this.editing = editing;
        this.warning = warning;
        this.refresh = refresh;
        this.context = context;
        this.scope = scope;
        this.member = member;
        this.settings = settings;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        G.o_2 composer = (G.o_2) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
            composer.P();
            return G3.p_2.a;
        }
        composer.U(-1368151856);
        // Rebuilt when the scope, settings, context or member change.
        boolean changed = composer.h(this.scope) | composer.h(this.settings) | composer.h(this.context) | composer.f(this.member);
        Object remembered = composer.L();
        if (changed || remembered == G.k_2.a) {
            remembered = new AlertActionTask(this.editing, this.warning, this.refresh, this.context, this.scope, this.member, this.settings);
            composer.d0(remembered);
        }
        T3.a_2 callback = (T3.a_2) remembered;
        composer.q(false);
        D.N0_2.g(callback, null, false, null, null, null, null, null, null, SetupKeys.setupKey11, composer, 805306374, 510);
        return G3.p_2.a;
    }
}
