/*
 * Draws a Jetpack Compose settings screen for the physical Bluetooth buttons linked to the phone,
 * and supplies a lenient %s formatter. The composable keeps three remembered values across
 * recompositions: an integer counter, a flag that shows a consent prompt, and an optional status
 * message. A PeriodicTickJob and the permission callback both receive the counter. The button list
 * and the test-mode flag are remembered against the counter's value, so each change to it makes
 * them be read again. The permission launcher's ConsentHandler gets the same flag, message and
 * counter, so a grant or denial shows up on a later recomposition.
 */
package app.alert2;

import android.os.Build;

import androidx.compose.foundation.layout.FillElement;

import app.alert.ButtonLabelContent;
import app.alert.ActionHandler;
import app.alert.ComposeUtils;
import app.alert.ConsentHandler;
import app.alert.DialogButtonContent;
import app.alert.PeriodicTickJob;
import app.alert.ResetActions;
import app.alert.ScreenLambdas;
import app.alert.SetupScreenRenderer;
import app.alert.SetupStepAction2;
import app.alert.TaskRunner;
import app.commune.AlertSettings;
import alert.send.AlertApp;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/** Settings screen for the physical Flic buttons, and a lenient string formatter. */
public abstract class BluetoothSettingsScreens {

    /**
     * Replaces each %s in template, left to right, with the next argument's text. Arguments left
     * over after the last placeholder are appended in square brackets, and placeholders left over
     * after the last argument stay as a literal %s. Example: format("a%sb%s", 1) gives "a1b%s",
     * and format("x%s", 1, 2, 3) gives "x1 [2, 3]". A null argument prints as null, and a toString
     * that throws is replaced by a marker, so a bad argument does not make formatting fail. The
     * caller's args array is overwritten with these strings, and template must not be null.
     */
    public static String format(String template, Object... args) {
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            String argLabel;
            if (arg == null) {
                argLabel = "null";
            } else {
                try {
                    argLabel = arg.toString();
                } catch (Exception e) {
                    // Builds the identity form class@hexhash, which does not call the object's own
                    // toString, to name the argument that failed.
                    String objectId = arg.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(arg));
                    // Logs the failure at WARNING with the exception attached, under a fixed
                    // logger name and fixed source names.
                    Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(objectId), (Throwable) e);
                    argLabel = "<" + objectId + " threw " + e.getClass().getName() + ">";
                }
            }
            // Stores the text back into args, so the second pass only ever appends strings.
            args[i] = argLabel;
        }
        // Sizes the buffer for the template plus about 16 characters per argument; it grows if the
        // real text is longer.
        StringBuilder result = new StringBuilder(template.length() + (args.length * 16));
        int previousIndex = 0;
        int argIndex = 0;
        while (argIndex < args.length) {
            // The search runs on template and not on result, so a %s that appears inside an
            // argument's text is never replaced.
            int nextIndex = template.indexOf("%s", previousIndex);
            if (nextIndex == -1) {
                break;
            }
            result.append(template, previousIndex, nextIndex);
            result.append(args[argIndex]);
            // Skips the two characters of the %s just filled.
            previousIndex = nextIndex + 2;
            argIndex++;
        }
        result.append(template, previousIndex, template.length());
        // Leftover arguments mean the template had fewer placeholders than there were arguments.
        if (argIndex < args.length) {
            result.append(" [");
            result.append(args[argIndex]);
            for (int i2 = argIndex + 1; i2 < args.length; i2++) {
                result.append(", ");
                result.append(args[i2]);
            }
            result.append(']');
        }
        return result.toString();
    }

    /**
     * Composable entry point. Bits of i carry what the caller already knows about state; when the
     * bits under mask 6 are unset, the composer compares state itself and records 4 if it changed
     * and 2 if it did not.
     */
    public static void BluetoothButtonsScreen(AlertSettings state, G.o_2 composer, int i) {
        composer.W(1587479354);
        int dirty = i;
        if ((i & 6) == 0) {
            dirty = (composer.h(state) ? 4 : 2) | i;
        }
        // When state is known to be unchanged and the composer allows skipping, the whole body is
        // skipped and the previous output stays on screen.
        if ((dirty & 3) == 2 && composer.C()) {
            composer.P();
        } else {
            composer.U(-1686393561);
            Object rememberedValue = composer.L();
            G.V_2 empty = G.k_2.a;
            // A remembered slot reads back the empty sentinel only on first composition, so the
            // initial value is created once, stored, and then reused.
            if (rememberedValue == empty) {
                // The counter starts at 0.
                rememberedValue = G.d_2.I(0);
                composer.d0(rememberedValue);
            }
            G.f0_2 countSource = (G.f0_2) rememberedValue;
            Object consentRestored = ComposeUtils.restoreState(composer, false, -1686391832);
            G.V_2 policy = G.V_2.l;
            if (consentRestored == empty) {
                // The consent prompt starts hidden.
                consentRestored = G.d_2.K(Boolean.FALSE, policy);
                composer.d0(consentRestored);
            }
            G.b0_2 showConsent = (G.b0_2) consentRestored;
            Object message = ComposeUtils.restoreState(composer, false, -1686390224);
            if (message == empty) {
                // No status message at first.
                message = G.d_2.K(null, policy);
                composer.d0(message);
            }
            G.b0_2 message2 = (G.b0_2) message;
            composer.q(false);
            G3.p_2 key1 = G3.p_2.a;
            composer.U(-1686384901);
            Object it = composer.L();
            if (it == empty) {
                // Created once and reused on later compositions; it is given the counter.
                it = new PeriodicTickJob(countSource, null);
                composer.d0(it);
            }
            composer.q(false);
            // The key is a fixed singleton object, so the key passed here never changes between
            // recompositions.
            G.d_2.e(composer, (T3.e_2) it, key1);
            // From API 31, Bluetooth scanning and connecting need the two runtime Bluetooth
            // permissions; older releases need fine location for Bluetooth scanning instead.
            String[] permissions = Build.VERSION.SDK_INT >= 31 ? new String[]{"android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT"} : new String[]{"android.permission.ACCESS_FINE_LOCATION"};
            g.a_2 permissionRequest = new g.a_2(0);
            composer.U(-1686364856);
            Object it2 = composer.L();
            if (it2 == empty) {
                // Result callback for the permission launcher; it holds the consent flag, the
                // message and the counter so that it can update this screen.
                it2 = new ConsentHandler(showConsent, message2, countSource);
                composer.d0(it2);
            }
            composer.q(false);
            d.i_2 rememberLauncher = LauncherHelper.rememberLauncher(permissionRequest, (T3.c_2) it2, composer, 48);
            // Opens the outer column. The following steps create the node while the composer is
            // inserting, or reuse it otherwise, and then set the measure policy, composition
            // locals, key hash and modifier, in that order.
            r.r_2 columnPolicy = r.p_2.a(r.i_2.g(6), S.b_2.r, composer, 6);
            int hash = composer.N;
            G.m0_2 localMap = composer.m();
            S.o_2 modifier = S.a_2.d(composer, S.l_2.a);
            r0.j_2.d.getClass();
            r0.n_2 nodeFactory = r0.i_2.b;
            composer.X();
            if (composer.M) {
                composer.l(nodeFactory);
            } else {
                composer.g0();
            }
            G.d_2.R(composer, r0.i_2.e, columnPolicy);
            G.d_2.R(composer, r0.i_2.d, localMap);
            // The key hash is written only when inserting or when the stored value differs.
            if (composer.M || !U3.i_2.a(composer.L(), hash)) {
                ComposeUtils.setCompositeKeyHash(hash, composer, hash, r0.i_2.f);
            }
            G.d_2.R(composer, r0.i_2.c, modifier);
            // Title text, styled by the typography read from a composition local.
            D.k1_2.b("Bouton physique Flic", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((D.q1_2) composer.k(D.r1_2.a)).h, composer, 6, 0, 65534);
            // Tells the user that a double press sends a normal alert, a one-second long press
            // sends a discreet one, a single press does nothing, and the phone must stay within
            // Bluetooth range.
            D.k1_2.b("Un bouton Bluetooth à coller là où il sert (porte d'entrée, chevet, salle de bain), relié à ce téléphone :\n• deux appuis rapides : alerte normale ;\n• appui long (1 seconde) : alerte DISCRÈTE (rien ne s'affiche ni ne sonne ici) ;\n• un appui simple ne fait rien, pour éviter les fausses alertes.\nLe téléphone doit rester à portée (environ 10 à 30 m) avec le Bluetooth allumé.",
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            // Reading the counter here makes this code depend on it: the button list is fetched
            // again from AlertApp each time the value changes.
            int intValue2 = countSource.g();
            composer.U(1345056230);
            boolean changedInstance2 = composer.d(intValue2);
            Object it3 = composer.L();
            if (changedInstance2 || it3 == empty) {
                it3 = AlertApp.getButtons();
                composer.d0(it3);
            }
            List<E3.k_2> devices = (List<E3.k_2>) it3;
            composer.q(false);
            int intValue3 = countSource.g();
            composer.U(1345058059);
            boolean changedInstance3 = composer.d(intValue3);
            Object it4 = composer.L();
            if (changedInstance3 || it4 == empty) {
                // Test mode stays on until the stored timestamp is reached.
                long currentTimeMillis = System.currentTimeMillis();
                // The stored value is an end time in milliseconds, kept as text. When it is
                // absent, or parses to null, the end time counts as 0 and testing is false.
                String testUntilTxt = state.prefs.getString("flicTestUntil");
                Long until = testUntilTxt != null ? c4.o_2.l(testUntilTxt) : null;
                it4 = Boolean.valueOf(currentTimeMillis < (until != null ? until.longValue() : 0L));
                composer.d0(it4);
            }
            // Remembered per counter value, so the flag turns off only when a later counter change
            // makes it be worked out again after the end time has passed.
            boolean testing = ((Boolean) it4).booleanValue();
            composer.q(false);
            composer.U(1345061678);
            // One column per button, each holding its name, a status line and a row of two
            // actions.
            for (E3.k_2 device : devices) {
                // Battery level for this button's id; null when unknown.
                Number battery = state.getBattery(device.b);
                r.r_2 deviceColumnPolicy = r.p_2.a(r.i_2.c, S.b_2.r, composer, 0);
                int deviceHash = composer.N;
                G.m0_2 deviceLocalMap = composer.m();
                S.o_2 deviceModifier = S.a_2.d(composer, S.l_2.a);
                r0.j_2.d.getClass();
                r0.n_2 deviceNodeFactory = r0.i_2.b;
                composer.X();
                if (composer.M) {
                    composer.l(deviceNodeFactory);
                } else {
                    composer.g0();
                }
                G.d_2.R(composer, r0.i_2.e, deviceColumnPolicy);
                G.d_2.R(composer, r0.i_2.d, deviceLocalMap);
                if (composer.M || !U3.i_2.a(composer.L(), deviceHash)) {
                    ComposeUtils.setCompositeKeyHash(deviceHash, composer, deviceHash, r0.i_2.f);
                }
                G.d_2.R(composer, r0.i_2.c, deviceModifier);
                AlertApp app = AlertApp.INSTANCE;
                D.k1_2.b(AlertApp.displayName(device), null, 0L, 0L, null, F0.l_2.l, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 196608, 0, 131038);
                boolean isConnected = AlertApp.isConnected(device);
                String batteryLine = null;
                // Connected, or asleep and woken by the first press.
                String str = isConnected ? "✓ Connecté" : "En veille : se réveille au premier appui";
                if (battery != null) {
                    int batteryPct = battery.intValue();
                    // Below 20 percent a battery-change hint is added: 15 gives "15 %, à changer
                    // (CR2032)", while 20 gives just "20 %".
                    String low = batteryPct < 20 ? ", à changer (CR2032)" : "";
                    batteryLine = batteryPct + " %" + low;
                }
                // With no battery reading, the line ends with the "unknown" label.
                D.k1_2.b(str + " · pile : " + (batteryLine != null ? batteryLine : "inconnue"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 0, 0, 131070);
                // Row holding the two action buttons; it reuses the device column's node factory.
                r.J_2 rowPolicy = r.I_2.a(r.i_2.a, S.b_2.q, composer, 48);
                int rowHash = composer.N;
                G.m0_2 rowLocalMap = composer.m();
                S.o_2 rowModifier = S.a_2.d(composer, S.l_2.a);
                composer.X();
                if (composer.M) {
                    composer.l(deviceNodeFactory);
                } else {
                    composer.g0();
                }
                G.d_2.R(composer, r0.i_2.e, rowPolicy);
                G.d_2.R(composer, r0.i_2.d, rowLocalMap);
                if (composer.M || !U3.i_2.a(composer.L(), rowHash)) {
                    ComposeUtils.setCompositeKeyHash(rowHash, composer, rowHash, r0.i_2.f);
                }
                G.d_2.R(composer, r0.i_2.c, rowModifier);
                composer.U(-203531826);
                boolean changedInstance4 = composer.h(state);
                Object it5 = composer.L();
                if (changedInstance4 || it5 == empty) {
                    // Rebuilt only when state changes; the button's label shows whether test mode
                    // is on.
                    it5 = new SetupStepAction2(state, countSource, 0);
                    composer.d0(it5);
                }
                composer.q(false);
                D.N0_2.g((T3.a_2) it5, null, false, null, null, null, null, null, null,
                        O.f_2.b(939814432, new DialogButtonContent(1, testing), composer), composer, 805306368, 510);
                composer.U(-203524164);
                boolean changedInstance5 = composer.h(device);
                Object it6 = composer.L();
                if (changedInstance5 || it6 == empty) {
                    // Rebuilt when the device changes; it gets the device and the counter.
                    it6 = new TaskRunner(device, 5, countSource);
                    composer.d0(it6);
                }
                composer.q(false);
                D.N0_2.g((T3.a_2) it6, null, false, null, null, null, null, null, null, ScreenLambdas.lambda1, composer, 805306368, 510);
                // Two closing calls end the row and then the device column, matching the two nodes
                // opened in this pass of the loop.
                composer.q(true);
                composer.q(true);
            }
            composer.q(false);
            composer.U(1345090146);
            if (testing) {
                // Shown only while test mode is on.
                D.k1_2.b("Mode essai : appuyez sur le bouton, un message s'affiche. Aucune alerte n'est envoyée pendant 2 minutes.",
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0,
                        131070);
            }
            composer.q(false);
            composer.U(1345094611);
            // The add button appears only while fewer than 4 buttons are listed, and it is
            // disabled while the consent prompt is showing.
            if (devices.size() < 4) {
                boolean z = !((Boolean) showConsent.getValue()).booleanValue();
                FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
                composer.U(1345096838);
                boolean changedInstance6 = composer.h(rememberLauncher) | composer.h(permissions);
                Object it7 = composer.L();
                if (changedInstance6 || it7 == empty) {
                    // Given the launcher and the permission list, so pressing the button can start
                    // the permission request; it also gets the message.
                    it7 = new ActionHandler(rememberLauncher, permissions, message2, 1);
                    composer.d0(it7);
                }
                composer.q(false);
                D.N0_2.f((T3.a_2) it7, fillMaxWidth, z, null, null, null, null, null, null,
                        O.f_2.b(92354368, new ButtonLabelContent(showConsent, 3), composer), composer, 805306416, 504);
            }
            composer.q(false);
            composer.U(1345104379);
            // While the consent flag is set, a second button is shown whose ResetActions holds the
            // flag and the message.
            if (((Boolean) showConsent.getValue()).booleanValue()) {
                composer.U(1345105430);
                Object it8 = composer.L();
                if (it8 == empty) {
                    it8 = new ResetActions(showConsent, message2, 0);
                    composer.d0(it8);
                }
                composer.q(false);
                D.N0_2.g((T3.a_2) it8, null, false, null, null, null, null, null, null, ScreenLambdas.lambda2, composer, 805306374, 510);
            }
            composer.q(false);
            String str2 = (String) message2.getValue();
            composer.U(1345108501);
            // The status message, if any, is shown last.
            if (str2 != null) {
                D.k1_2.b(str2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0,
                        0, 131070);
            }
            composer.q(false);
            // Closes the outer column opened above.
            composer.q(true);
        }
        // Registers how to redraw this screen when it is invalidated: a SetupScreenRenderer built
        // from the same state and bits.
        G.r0_2 endRestartGroup = composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new SetupScreenRenderer(state, i, 4);
        }
    }
}
