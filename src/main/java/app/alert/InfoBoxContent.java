/*
 * Fills the body of an info box, and the constructor used picks the kind. Kind 0 explains an icon
 * badge with a title, a sentence giving the number of pending phone settings, and a button whose
 * callback is a remembered SetStateAction on the stored state. Kind 1 shows the installed version,
 * then one of three messages. Which one depends on whether a check was made, whether it returned a
 * Latest value, and whether that version is newer. Both branches skip drawing and call
 * composer.P() when the flags test allows it.
 */
package app.alert;

import java.util.List;

import app.alert2.FloatPacking;
import app.alert2.ComposeWidgetsKt;
import app.update.Latest;
import app.update.UpdateManager;

// kind 0: why the icon shows a badge (pending phone settings); kind 1: result of the update check
public final class InfoBoxContent implements T3.f_2 {
    public final int kind;
    public final G.b0_2 hintState;
    /**
     * Holds the settings List in kind 0. In kind 1 it holds a Boolean state telling whether an
     * update check was made, and hintState holds the Latest result, whose null value the code
     * reports as an unreachable server.
     */
    public final Object settings;

    public InfoBoxContent(G.b0_2 mutableState, G.b0_2 mutableState2) {
        this.kind = 1;
        this.hintState = mutableState;
        this.settings = mutableState2;
    }

    public InfoBoxContent(List list, G.b0_2 mutableState) {
        this.kind = 0;
        this.settings = list;
        this.hintState = mutableState;
    }

    @Override
    public final Object d(Object scopeArg, Object composerArg, Object flagsArg) {
        G3.p_2 unitValue = G3.p_2.a;
        Object settingsValue = this.settings;
        G.b0_2 mutableState = this.hintState;
        switch (this.kind) {
            case 0:
                r.s_2 infoBoxScope = (r.s_2) scopeArg;
                G.o_2 composer = (G.o_2) composerArg;
                int intValue = ((Number) flagsArg).intValue();
                U3.i_2.e(infoBoxScope, "$this$InfoBox");
                // The body is drawn unless the flags masked with 17 equal 16 and composer.C() is
                // true. Flags 16 may skip, while flags 17 or 0 always draw.
                if ((intValue & 17) != 16 || !composer.C()) {
                    D.k1_2.b("Pourquoi une pastille sur l'icône ?", null, 0L, FloatPacking.packInt(19), null, F0.l_2.l, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131030);
                    List list = (List) settingsValue;
                    // Singular and plural follow the size: 1 gives « 1 réglage du téléphone reste
                    // », 3 gives « 3 réglages du téléphone restent », and 0 uses the singular.
                    D.k1_2.b(list.size() + " réglage" + (list.size() > 1 ? "s" : "") + " du téléphone " + (list.size() > 1 ? "restent" : "reste") + " à faire pour recevoir les alertes à coup sûr. La pastille disparaît dès que tout est réglé.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    long colorOnSurface = PaletteColors.colorOnSurface;
                    composer.U(196818508);
                    boolean changed = composer.f(mutableState);
                    Object remembered = composer.L();
                    // The callback is reused from composer.L() unless composer.f reports the state
                    // changed or the slot holds the G.k_2.a marker; in those cases a new one is
                    // stored with d0.
                    if (changed || remembered == G.k_2.a) {
                        remembered = new SetStateAction(mutableState, 7);
                        composer.d0(remembered);
                    }
                    T3.a_2 callback = (T3.a_2) remembered;
                    composer.q(false);
                    ComposeWidgetsKt.TitledActionButton("Optimiser la réception d'alerte", colorOnSurface, callback, null, null, null, 0.0f, 0, null, 0L, false, composer, 54, 0, 2040);
                } else {
                    composer.P();
                }
                return unitValue;
            default:
                r.s_2 infoBoxScope2 = (r.s_2) scopeArg;
                G.o_2 composer2 = (G.o_2) composerArg;
                int intValue2 = ((Number) flagsArg).intValue();
                U3.i_2.e(infoBoxScope2, "$this$InfoBox");
                if ((intValue2 & 17) != 16 || !composer2.C()) {
                    D.k1_2.b("Version installée : 1.9.4", null, 0L, FloatPacking.packInt(19), null, F0.l_2.l, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 199680, 0, 131030);
                    Latest latest = (Latest) mutableState.getValue();
                    // Checked first, so until the Boolean state is true the prompt is shown
                    // whatever latest holds. Each of the three messages sits in its own composer.U
                    // group closed by q(false).
                    if (!((Boolean) ((G.b0_2) settingsValue).getValue()).booleanValue()) {
                        composer2.U(-1832796915);
                        D.k1_2.b("Touchez le bouton pour savoir si une version plus récente existe.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131070);
                        composer2.q(false);
                    } else if (latest == null) {
                        composer2.U(-1832793737);
                        D.k1_2.b("Impossible de joindre le serveur. Vérifiez votre connexion, puis réessayez.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131070);
                        composer2.q(false);
                    } else {
                        UpdateManager updateManager = UpdateManager.INSTANCE;
                        String str = latest.version;
                        // Only the version string of the Latest value is compared; anything
                        // UpdateManager does not judge newer gets the up-to-date message.
                        if (UpdateManager.isNewerVersion(str)) {
                            composer2.U(-1832786706);
                            D.k1_2.b("Version " + str + " disponible.", null, 0L, 0L, null, F0.l_2.k, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 196608, 0, 131038);
                            composer2.q(false);
                        } else {
                            composer2.U(-1832789684);
                            D.k1_2.b("Vous avez la dernière version.", null, 0L, 0L, null, F0.l_2.k, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 196614, 0, 131038);
                            composer2.q(false);
                        }
                    }
                } else {
                    composer2.P();
                }
                return unitValue;
        }
    }
}
