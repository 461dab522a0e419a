/*
 * Builds two settings composables around an app update held as a Latest, plus a geohash encoder.
 * Both keep their objects in composer slots: each read is compared with G.k_2.a and, on a match, a
 * new object is built and passed to d0; otherwise the stored one is cast and reused.
 * InstallPermissionSection draws an update card only when the held Latest is non-null and
 * isNewerVersion accepts its version; SettingsScreen always draws an info box and a check button,
 * and adds install controls when mutableState2 is also true. On each return path the object from
 * composer.u(), if non-null, gets a SetupScreenRenderer in field d, numbered 23 to 26 by path.
 */
package app.alert2;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.alert.ComposeUtils;
import app.alert.ConfigLoader;
import app.alert.CounterAction;
import app.alert.InfoBoxContent;
import app.alert.PaletteColors;
import app.alert.SetupScreenRenderer;
import app.alert.SettingsIntentAction;
import app.alert.SoundTestLauncher;
import app.alert.UpdateCardContent;
import app.alert.ViewModelAction;
import app.commune.AlertSettings;
import app.update.Latest;
import app.update.UpdateManager;

public abstract class SettingsScreens2 {
    /**
     * changed carries flag bits from the caller and is passed unchanged to every
     * SetupScreenRenderer built here.
     */
    public static final void InstallPermissionSection(AlertSettings alertSettings, G.o_2 composer, int changed) {
        int dirty;
        U3.i_2.e(alertSettings, "settings");
        composer.W(1329817350);
        // When bits 1 and 2 of changed are both clear, dirty gains 4 if composer.h(alertSettings)
        // is true and 2 otherwise; a caller that already set either bit keeps its own.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.h(alertSettings) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Low bits equal to exactly 2 plus a true composer.C() lead to composer.P() alone.
        // Example: changed 0 and h false give dirty 2, (2 & 3) ^ 2 = 0, so the body may be
        // skipped; h true gives dirty 4 and the body runs.
        if (((dirty & 3) ^ 2) == 0 && composer.C()) {
            composer.P();
        } else {
            // This Context is used later for the PackageManager query and handed to
            // UpdateCardContent.
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            Object scopeSlot = composer.L();
            G.V_2 emptyMarker2 = G.k_2.a;
            // When the slot equals G.k_2.a the G.x_2 comes from m.j_2.d, otherwise the stored slot
            // is cast; only its field g is kept, as scope.
            i4.e_2 scope = ((G.x_2) (scopeSlot == emptyMarker2 ? m.j_2.d(G.d_2.z(composer), composer) : scopeSlot)).g;
            composer.U(2114513354);
            Object latestSlot = composer.L();
            // Despite its name, G.V_2.l is only the second argument to G.d_2.K; every slot check
            // compares against G.k_2.a.
            G.V_2 emptyMarker = G.V_2.l;
            if (latestSlot == emptyMarker2) {
                // Holds the Latest, starting at null; the ConfigLoader built below receives this
                // state, and its value picks the return path.
                latestSlot = G.d_2.K(null, emptyMarker);
                composer.d0(latestSlot);
            }
            G.b0_2 mutableState = (G.b0_2) latestSlot;
            // restoreState takes the place of composer.L() for the next slot reads, each under its
            // own key.
            Object counterSlot = ComposeUtils.restoreState(composer, false, 2114515481);
            if (counterSlot == emptyMarker2) {
                // Integer holder starting at 0; CounterAction receives it, and its g() value keys
                // the install permission query.
                counterSlot = G.d_2.I(0);
                composer.d0(counterSlot);
            }
            G.f0_2 countSource = (G.f0_2) counterSlot;
            Object flagSlot = ComposeUtils.restoreState(composer, false, 2114517082);
            if (flagSlot == emptyMarker2) {
                // Boolean state starting false, used in this method only by UpdateCardContent.
                flagSlot = G.d_2.K(Boolean.FALSE, emptyMarker);
                composer.d0(flagSlot);
            }
            G.b0_2 mutableState2 = (G.b0_2) flagSlot;
            composer.q(false);
            G3.p_2 unitValue = G3.p_2.a;
            composer.U(2114519224);
            Object eventSlot = composer.L();
            if (eventSlot == emptyMarker2) {
                // Stored on the first pass, so EventListener gets the same CounterAction object on
                // later passes.
                eventSlot = new CounterAction(countSource, 15);
                composer.d0(eventSlot);
            }
            T3.c_2 onEvent = (T3.c_2) eventSlot;
            composer.q(false);
            Destination.EventListener(null, onEvent, composer, 390);
            composer.U(2114521085);
            boolean settingsChanged = composer.h(alertSettings);
            Object loaderSlot = composer.L();
            // Rebuilt whenever composer.h(alertSettings) is true, so a new settings object yields
            // a new ConfigLoader; G.d_2.e then receives it with G3.p_2.a.
            if (settingsChanged || loaderSlot == emptyMarker2) {
                loaderSlot = new ConfigLoader(alertSettings, mutableState, null);
                composer.d0(loaderSlot);
            }
            T3.e_2 loader = (T3.e_2) loaderSlot;
            composer.q(false);
            G.d_2.e(composer, loader, unitValue);
            Latest value = (Latest) mutableState.getValue();
            // With no Latest held, the method returns before the PackageManager query and the
            // card, registering number 24 instead of 26.
            if (value == null) {
                G.r0_2 scopeUpdate = composer.u();
                if (scopeUpdate != null) {
                    scopeUpdate.d = new SetupScreenRenderer(alertSettings, changed, 24);
                }
                return;
            }
            UpdateManager updateManager = UpdateManager.INSTANCE;
            // A Latest whose version isNewerVersion rejects also returns early, registering number
            // 25 when composer.u() is non-null.
            if (!UpdateManager.isNewerVersion(value.version)) {
                G.r0_2 scopeUpdate2 = composer.u();
                if (scopeUpdate2 != null) {
                    scopeUpdate2.d = new SetupScreenRenderer(alertSettings, changed, 25);
                    return;
                }
                return;
            }
            // Reached only past both early returns, so the counter can trigger a permission query
            // only while a newer Latest is held.
            int counter = countSource.g();
            composer.U(2114525247);
            boolean counterChanged = composer.d(counter);
            Object canInstallSlot = composer.L();
            // Re-evaluated whenever the counter changes.
            if (counterChanged || canInstallSlot == emptyMarker2) {
                U3.i_2.e(context, "ctx");
                // On the first pass the slot equals G.k_2.a, so the query runs then as well; the
                // result is stored as a boxed Boolean.
                canInstallSlot = Boolean.valueOf(context.getPackageManager().canRequestPackageInstalls());
                composer.d0(canInstallSlot);
            }
            boolean booleanValue = ((Boolean) canInstallSlot).booleanValue();
            composer.q(false);
            D.x_2 boxAlignment = D.N0_2.h(((D.P_2) composer.k(D.S_2.a)).l, composer, 0);
            // The card content gets the Latest, the install permission flag, context, scope and
            // the Boolean state built above.
            D.N0_2.c(androidx.compose.foundation.layout.c_2.a, null, boxAlignment, null, null, O.f_2.b(936146132, new UpdateCardContent(value, booleanValue, context, scope, mutableState2), composer), composer, 196614);
        }
        G.r0_2 scopeUpdate22 = composer.u();
        if (scopeUpdate22 != null) {
            // Reached after the skip branch and after the card is drawn alike.
            scopeUpdate22.d = new SetupScreenRenderer(alertSettings, changed, 26);
        }
    }

    /**
     * Draws an info box, optional install controls and a check button; the dirty bit handling and
     * skip test match InstallPermissionSection.
     */
    public static final void SettingsScreen(AlertSettings alertSettings, G.o_2 composer, int changed) {
        int dirty;
        U3.i_2.e(alertSettings, "settings");
        composer.W(-2023787853);
        if ((changed & 6) == 0) {
            dirty = changed | (composer.h(alertSettings) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if (((dirty & 3) ^ 2) == 0 && composer.C()) {
            composer.P();
        } else {
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            Object scopeSlot = composer.L();
            G.V_2 emptyMarker2 = G.k_2.a;
            i4.e_2 scope = ((G.x_2) (scopeSlot == emptyMarker2 ? m.j_2.d(G.d_2.z(composer), composer) : scopeSlot)).g;
            composer.U(1616838103);
            Object latestSlot = composer.L();
            G.V_2 emptyMarker = G.V_2.l;
            if (latestSlot == emptyMarker2) {
                latestSlot = G.d_2.K(null, emptyMarker);
                composer.d0(latestSlot);
            }
            G.b0_2 mutableState = (G.b0_2) latestSlot;
            Object shownSlot = ComposeUtils.restoreState(composer, false, 1616840327);
            // Three Boolean states start false here: mutableState2 gates the install section,
            // mutableState3 drives the check button and mutableState4 the install button.
            if (shownSlot == emptyMarker2) {
                shownSlot = G.d_2.K(Boolean.FALSE, emptyMarker);
                composer.d0(shownSlot);
            }
            G.b0_2 mutableState2 = (G.b0_2) shownSlot;
            Object checkingSlot = ComposeUtils.restoreState(composer, false, 1616842087);
            if (checkingSlot == emptyMarker2) {
                checkingSlot = G.d_2.K(Boolean.FALSE, emptyMarker);
                composer.d0(checkingSlot);
            }
            G.b0_2 mutableState3 = (G.b0_2) checkingSlot;
            Object downloadingSlot = ComposeUtils.restoreState(composer, false, 1616843719);
            if (downloadingSlot == emptyMarker2) {
                downloadingSlot = G.d_2.K(Boolean.FALSE, emptyMarker);
                composer.d0(downloadingSlot);
            }
            G.b0_2 mutableState4 = (G.b0_2) downloadingSlot;
            Object counterSlot = ComposeUtils.restoreState(composer, false, 1616845350);
            if (counterSlot == emptyMarker2) {
                counterSlot = G.d_2.I(0);
                composer.d0(counterSlot);
            }
            G.f0_2 countSource = (G.f0_2) counterSlot;
            // Unlike InstallPermissionSection, this slot read also goes through restoreState, and
            // CounterAction gets 14 instead of 15.
            Object eventSlot = ComposeUtils.restoreState(composer, false, 1616847461);
            if (eventSlot == emptyMarker2) {
                eventSlot = new CounterAction(countSource, 14);
                composer.d0(eventSlot);
            }
            T3.c_2 onEvent = (T3.c_2) eventSlot;
            composer.q(false);
            Destination.EventListener(null, onEvent, composer, 390);
            int counter = countSource.g();
            composer.U(1616849100);
            boolean counterChanged = composer.d(counter);
            Object canInstallSlot = composer.L();
            // Re-evaluated whenever the counter changes.
            if (counterChanged || canInstallSlot == emptyMarker2) {
                UpdateManager updateManager = UpdateManager.INSTANCE;
                U3.i_2.e(context, "ctx");
                // Here the query does not wait for a Latest: it runs on the first pass and on
                // counter changes, before the update state is looked at.
                canInstallSlot = Boolean.valueOf(context.getPackageManager().canRequestPackageInstalls());
                composer.d0(canInstallSlot);
            }
            boolean booleanValue = ((Boolean) canInstallSlot).booleanValue();
            composer.q(false);
            // The info box renders on every non-skipped pass and receives the Latest state and
            // mutableState2, the same state that gates the install section.
            ComposeWidgetsKt.PaddedCard(O.f_2.b(-893776655, new InfoBoxContent(mutableState, mutableState2), composer), composer, 6);
            Latest value = (Latest) mutableState.getValue();
            if (((Boolean) mutableState2.getValue()).booleanValue() && value != null) {
                UpdateManager updateManager = UpdateManager.INSTANCE;
                UpdateManager.isNewerVersion(value.version);
            }
            // Install controls need mutableState2 true, a non-null Latest and isNewerVersion
            // accepting its version; any other case takes a -1415387971 branch with no calls
            // between U and q(false).
            if (((Boolean) mutableState2.getValue()).booleanValue() && value != null) {
                UpdateManager updateManager2 = UpdateManager.INSTANCE;
                if (UpdateManager.isNewerVersion(value.version)) {
                    composer.U(-1416058749);
                    // booleanValue is the stored canRequestPackageInstalls result: true gives the
                    // install button and a hint, false gives a text and a button running
                    // SettingsIntentAction.
                    if (booleanValue) {
                        composer.U(-1415699521);
                        // While mutableState4 is true the label reads "Téléchargement…" and the
                        // button is disabled, otherwise "Installer maintenant" and enabled.
                        String label = ((Boolean) mutableState4.getValue()).booleanValue() ? "Téléchargement…" : "Installer maintenant";
                        long color = PaletteColors.colorSecondary;
                        boolean enabled = !((Boolean) mutableState4.getValue()).booleanValue();
                        composer.U(1616903836);
                        // Non-short-circuit | runs both h calls on every pass; a change in either
                        // scope or context builds a new SoundTestLauncher.
                        boolean installDepsChanged = composer.h(scope) | composer.h(context);
                        Object installSlot = composer.L();
                        if (installDepsChanged || installSlot == emptyMarker2) {
                            // SoundTestLauncher receives mutableState4, the same state that sets
                            // the label and enabled flag above.
                            installSlot = new SoundTestLauncher(scope, mutableState4, context, 0);
                            composer.d0(installSlot);
                        }
                        kotlin.jvm.functions.Function0 ctx = (kotlin.jvm.functions.Function0) installSlot;
                        composer.q(false);
                        ComposeWidgetsKt.TitledActionButton(label, color, ctx, null, null, null, 0.0f, 0, null, 0L, enabled, composer, 48, 0, 1016);
                        String str = "Si Android le demande, touchez « Mettre à jour ».";
                        D.k1_2.b(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                        composer.q(false);
                    } else {
                        composer.U(-1416045915);
                        // Shown when canRequestPackageInstalls was false; the text asks the user
                        // to let the app install its own updates.
                        D.k1_2.b("Autorisez Alerte Voisins à installer ses mises à jour : ensuite, elles se feront toutes seules.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                        long color2 = PaletteColors.colorSuccess;
                        composer.U(1616894902);
                        boolean contextChanged = composer.h(context);
                        Object permissionSlot = composer.L();
                        // Rebuilt only when composer.h(context) is true or on the first pass.
                        if (contextChanged || permissionSlot == emptyMarker2) {
                            permissionSlot = new SettingsIntentAction(context, 12);
                            composer.d0(permissionSlot);
                        }
                        kotlin.jvm.functions.Function0 openSettings = (kotlin.jvm.functions.Function0) permissionSlot;
                        composer.q(false);
                        ComposeWidgetsKt.TitledActionButton("Autoriser les mises à jour", color2, openSettings, null, null, null, 0.0f, 0, null, 0L, false, composer, 54, 0, 2040);
                        composer.q(false);
                    }
                    composer.q(false);
                } else {
                    composer.U(-1415387971);
                    composer.q(false);
                }
            } else {
                composer.U(-1415387971);
                composer.q(false);
            }
            // While mutableState3 is true the label reads "Vérification…" and the button is
            // disabled, otherwise "Vérifier maintenant" and enabled.
            String label2 = ((Boolean) mutableState3.getValue()).booleanValue() ? "Vérification…" : "Vérifier maintenant";
            long color3 = PaletteColors.colorSuccess;
            boolean enabled2 = !((Boolean) mutableState3.getValue()).booleanValue();
            composer.U(1616914017);
            // Both h calls always run; a change in scope or alertSettings builds a new
            // ViewModelAction, which receives mutableState3, the settings, the Latest state and
            // mutableState2.
            boolean checkDepsChanged = composer.h(scope) | composer.h(alertSettings);
            Object checkSlot = composer.L();
            if (checkDepsChanged || checkSlot == emptyMarker2) {
                ViewModelAction checkAction = new ViewModelAction(scope, mutableState3, alertSettings, mutableState, mutableState2);
                composer.d0(checkAction);
                checkSlot = checkAction;
            }
            T3.a_2 ctx2 = (T3.a_2) checkSlot;
            composer.q(false);
            ComposeWidgetsKt.TitledActionButton(label2, color3, ctx2, null, null, null, 0.0f, 0, null, 0L, enabled2, composer, 48, 0, 1016);
        }
        G.r0_2 l2 = composer.u();
        if (l2 != null) {
            // This method's only return path, so 23 is registered on skipped and drawn passes
            // alike.
            l2.d = new SetupScreenRenderer(alertSettings, changed, 23);
        }
    }

    /**
     * Encodes a position as a geohash of precision characters by halving the longitude and
     * latitude ranges in turn. Example: latitude 48.85, longitude 2.35 give bits 1, 1, 0, 1, 0 =
     * 26, so the first character is 'u'.
     */
    public static String encodeGeohash(double latitude, double longitude, int precision) {
        StringBuilder sb = new StringBuilder();
        double minLat = -90.0d;
        double maxLat = 90.0d;
        double minLon = -180.0d;
        int bits = 0;
        double maxLon = 180.0d;
        int bitCount = 0;
        // Bits alternate between longitude and latitude, starting with longitude.
        boolean evenBit = true;
        while (true) {
            // Checked before each bit, so precision 0 or less returns an empty string and a
            // positive precision gives exactly that many characters.
            if (sb.length() >= precision) {
                break;
            }
            if (evenBit) {
                double mid = (maxLon + minLon) / 2;
                // >= sends a value exactly at the midpoint to the upper half, e.g. longitude 0
                // sets the first bit.
                if (longitude >= mid) {
                    bits = (bits << 1) | 1;
                    minLon = mid;
                } else {
                    bits <<= 1;
                    maxLon = mid;
                }
            } else {
                double mid = (maxLat + minLat) / 2;
                if (latitude >= mid) {
                    bits = (bits << 1) | 1;
                    minLat = mid;
                } else {
                    bits <<= 1;
                    maxLat = mid;
                }
            }
            evenBit = !evenBit;
            bitCount++;
            // Every five bits form one base-32 character.
            if (bitCount == 5) {
                // bits is at most 31 here because it is cleared after every five shifts, so charAt
                // stays inside the 32-character alphabet.
                sb.append("0123456789bcdefghjkmnpqrstuvwxyz".charAt(bits));
                bits = 0;
                bitCount = 0;
            }
        }
        String hash = sb.toString();
        U3.i_2.d(hash, "toString(...)");
        return hash;
    }
}
