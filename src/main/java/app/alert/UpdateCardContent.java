/*
 * Draws the body of the update card for a known newer version: first a version line, then one of
 * two branches chosen by the caller's canInstall flag. With the permission, an install button
 * follows the installing state. Without it, a text asks for the permission and a button leads to
 * granting it. Each branch's button callback is created once through the composer and reused on
 * later recompositions.
 */
package app.alert;

import android.content.Context;

import app.alert2.ComposeWidgetsKt;
import app.alert2.FloatPacking;
import app.update.Latest;

import kotlin.jvm.functions.Function0;

/**
 * Content of the update card shown once a newer version is known: the version, then the install
 * button (disabled while installing) or, without the install permission, the prompt to allow it.
 */
public final class UpdateCardContent implements T3.f_2 {
    public final Latest latest;
    public final boolean canInstall;
    public final Context context;
    public final i4.e_2 scope;
    public final G.b0_2 installing;

    public UpdateCardContent(Latest latest, boolean canInstall, Context context, i4.e_2 scope, G.b0_2 installing) {
        this.latest = latest;
        this.canInstall = canInstall;
        this.context = context;
        this.scope = scope;
        this.installing = installing;
    }

    @Override
    public final Object d(Object scopeArg, Object composerArg, Object flagsArg) {
        G.o_2 composer = (G.o_2) composerArg;
        int flags = ((Number) flagsArg).intValue();
        // The mask keeps bits 16 and 1. For example, flags 16 gives 16 and may skip drawing when
        // composer.C() holds, while flags 17 gives 17 and always draws.
        if ((flags & 17) == 16 && composer.C()) {
            composer.P();
            return G3.p_2.a;
        }
        // The version string is shown as it stands, so a null version prints as "Version null
        // disponible.".
        D.k1_2.b("Version " + latest.version + " disponible.", null, 0L, FloatPacking.packInt(19), null, F0.l_2.l, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131030);
        if (canInstall) {
            composer.U(-1287371052);
            // busy is read on each composition. While installing is true, the label switches to
            // "Téléchargement…" and !busy disables the button, so it cannot be tapped again.
            boolean busy = ((Boolean) installing.getValue()).booleanValue();
            Object remembered = composer.L();
            // The launcher is built only when the value read back is G.k_2.a. Nothing checks
            // whether scope, installing or context changed, so the first launcher built keeps the
            // values it captured.
            if (remembered == G.k_2.a) {
                remembered = new SoundTestLauncher(scope, installing, context, 1);
                composer.d0(remembered);
            }
            composer.q(false);
            ComposeWidgetsKt.TitledActionButton(busy ? "Téléchargement…" : "Installer maintenant", PaletteColors.colorSecondary, (Function0) remembered, null, null, null, 0.0f, 0, null, 0L, !busy, composer, 48, 0, 1016);
        } else {
            // The app name comes from string resources, so the prompt follows the app's localized
            // name.
            D.k1_2.b("Autorisez " + context.getString(fr.ixnonex.R.string.app_name) + " à installer ses mises à jour : ensuite, elles se feront toutes seules.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            composer.U(-1287355307);
            Object remembered = composer.L();
            // Same rule as the install branch: the SettingsIntentAction is created once and its
            // captured context is not replaced.
            if (remembered == G.k_2.a) {
                remembered = new SettingsIntentAction(context, 12);
                composer.d0(remembered);
            }
            composer.q(false);
            ComposeWidgetsKt.TitledActionButton("Autoriser les mises à jour", PaletteColors.colorSuccess, (Function0) remembered, null, null, null, 0.0f, 0, null, 0L, true, composer, 48, 0, 1016);
        }
        return G3.p_2.a;
    }
}
