/*
 * Renders the section where a user picks up to two close contacts to be called during an SOS, and
 * also provides a tolerant "%s" formatter. SettingsContent keeps three slot values: the contact
 * list seeded from AlertSettings.getContacts(), a counter starting at 0, and a nullable message.
 * It shares them with a ContactPickResult behind a launcher from LauncherHelpers. It then emits a
 * parent node with a heading, a notice, one row per contact slot, and the message when set.
 */
package app.alert2;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import app.alert.ColorKeys;
import app.alert.ComposeUtils;
import app.alert.ContactPickResult;
import app.alert.SetupScreenRenderer;
import app.alert.SetupStepAction;
import app.alert.TaskRunner;
import app.commune.AlertSettings;
import app.commune.Contact;

public abstract class AlertSettingsScreen {

    /**
     * The int i holds caller flags; the copy i2 gets derived bits, while the SetupScreenRenderer
     * stored at the end receives the original i.
     */
    public static final void SettingsContent(final AlertSettings alertSettings, G.o_2 composer, final int i) {
        int i2;
        U3.i_2.e(alertSettings, "settings");
        composer.W(-1681700128);
        // If the bits under mask 6 are clear, composer.h(alertSettings) decides them: 4 when true,
        // 2 when false; e.g. i = 0 with false gives i2 = 2.
        if ((i & 6) == 0) {
            i2 = i | (composer.h(alertSettings) ? 4 : 2);
        } else {
            i2 = i;
        }
        // The body is skipped, via composer.P(), only when i2 & 3 equals 2 and composer.C() is
        // true; with i2 = 2 from the example above, composer.C() alone decides.
        if ((i2 & 3) != 2 || !composer.C()) {
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            composer.U(-288278431);
            // Each slot object below is created and written with composer.d0 only when
            // composer.L() returns the empty marker; otherwise the stored object is reused.
            Object objRememberedValue = composer.L();
            G.V_2 emptyMarker = G.k_2.a;
            G.V_2 emptyMarker2 = G.V_2.l;
            if (objRememberedValue == emptyMarker) {
                // Contact list state; the slot loop reads it to choose between a contact row, the
                // add button or nothing.
                objRememberedValue = G.d_2.K(alertSettings.getContacts(), emptyMarker2);
                composer.d0(objRememberedValue);
            }
            G.b0_2 mutableState = (G.b0_2) objRememberedValue;
            Object objC = ComposeUtils.nextReplaceGroup(composer, false, -288276428);
            if (objC == emptyMarker) {
                objC = G.d_2.I(0);
                composer.d0(objC);
            }
            G.f0_2 countSource = (G.f0_2) objC;
            Object objC2 = ComposeUtils.nextReplaceGroup(composer, false, -288274787);
            if (objC2 == emptyMarker) {
                // Nullable string state, drawn below the contact rows only while it is non-null.
                objC2 = G.d_2.K(null, emptyMarker2);
                composer.d0(objC2);
            }
            G.b0_2 mutableState2 = (G.b0_2) objC2;
            composer.q(false);
            g.a_2 actionKeys = new g.a_2(2);
            composer.U(-288269266);
            // ContactPickResult captures the context, the settings and all three states, so it is
            // rebuilt whenever composer.h reports a change in context or alertSettings, not only
            // when the slot is empty.
            boolean zChanged = composer.h(context) | composer.h(alertSettings);
            Object objRememberedValue2 = composer.L();
            if (zChanged || objRememberedValue2 == emptyMarker) {
                objRememberedValue2 = new ContactPickResult(context, alertSettings, mutableState2, mutableState, countSource);
                composer.d0(objRememberedValue2);
            }
            T3.c_2 actionFn1 = (T3.c_2) objRememberedValue2;
            composer.q(false);
            // This launcher, built around ContactPickResult, is later handed to the add-button
            // action, tying that button to the shared states.
            d.i_2 contactPickerLauncherRememberContactPicker = LauncherHelpers.rememberLauncher(actionKeys, actionFn1, composer, 0);
            r.r_2 rowMeasurePolicyA = r.p_2.a(r.i_2.c, S.b_2.r, composer, 0);
            int i3 = composer.N;
            G.m0_2 scopeUpdateM = composer.m();
            S.o_2 modifierD = S.a_2.d(composer, S.l_2.a);
            r0.n_2 obj = r0.i_2.b;
            composer.X();
            if (composer.M) {
                composer.l(obj);
            } else {
                composer.g0();
            }
            G.d_2.R(composer, r0.i_2.e, rowMeasurePolicyA);
            G.d_2.R(composer, r0.i_2.d, scopeUpdateM);
            r0.h_2 nodeSetterK3 = r0.i_2.f;
            // The composite key hash is rewritten only when composer.M is true or the stored value
            // differs from i3; the same rule holds for each slot's row.
            if (composer.M || !U3.i_2.a(composer.L(), i3)) {
                ComposeUtils.updateCompositeKeyHash(i3, composer, i3, nodeSetterK3);
            }
            G.d_2.R(composer, r0.i_2.c, modifierD);
            D.k1_2.b("Proches à prévenir", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((D.q1_2) composer.k(D.r1_2.a)).h, composer, 6, 0, 65534);
            D.k1_2.b("Si vous déclenchez un SOS, le voisin arrivé sur place pourra les appeler. Les numéros de vos proches ne sont transmis qu'aux voisins en route inscrits depuis au moins 7 jours. Ils sont effacés à la fin de l'alerte.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            composer.U(-1228768536);
            // Two contact slots: a saved contact gets its own row, the first free slot gets an add button.
            int i4 = 0;
            while (i4 < 2) {
                Contact contact = (Contact) H3.m_2.u(i4, (List) mutableState.getValue());
                S.f_2 alignmentCompanion = S.b_2.q;
                FillElement fillModifier = androidx.compose.foundation.layout.c_2.a;
                r.J_2 rowMeasurePolicyA2 = r.I_2.a(r.i_2.a, alignmentCompanion, composer, 48);
                int i5 = composer.N;
                G.m0_2 scopeUpdateM2 = composer.m();
                S.o_2 modifierD2 = S.a_2.d(composer, fillModifier);
                r0.n_2 obj2 = r0.i_2.b;
                composer.X();
                if (composer.M) {
                    composer.l(obj2);
                } else {
                    composer.g0();
                }
                G.d_2.R(composer, r0.i_2.e, rowMeasurePolicyA2);
                G.d_2.R(composer, r0.i_2.d, scopeUpdateM2);
                r0.h_2 nodeSetterK7 = r0.i_2.f;
                if (composer.M || !U3.i_2.a(composer.L(), i5)) {
                    ComposeUtils.updateCompositeKeyHash(i5, composer, i5, nodeSetterK7);
                }
                G.d_2.R(composer, r0.i_2.c, modifierD2);
                if (contact != null) {
                    composer.U(998191887);
                    D.k1_2.b(contact.name + " : " + contact.phone, r.K_2.a(), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068);
                    composer.U(863487598);
                    // The row's action is a SetupStepAction over the settings, the list state and
                    // this index, rebuilt when i4 or alertSettings changes.
                    boolean zChanged2 = composer.d(i4) | composer.h(alertSettings);
                    Object objRememberedValue3 = composer.L();
                    if (zChanged2 || objRememberedValue3 == emptyMarker) {
                        objRememberedValue3 = new SetupStepAction(alertSettings, mutableState, i4);
                        composer.d0(objRememberedValue3);
                    }
                    T3.a_2 callback = (T3.a_2) objRememberedValue3;
                    composer.q(false);
                    O.a_2 composableLambda = ColorKeys.primaryKey;
                    D.N0_2.g(callback, null, false, null, null, null, null, null, null, composableLambda, composer, 805306368, 510);
                    composer.q(false);
                } else if (i4 == ((List) mutableState.getValue()).size()) {
                    composer.U(998541133);
                    composer.U(863496351);
                    boolean zChanged3 = composer.d(i4) | composer.h(contactPickerLauncherRememberContactPicker);
                    Object objRememberedValue4 = composer.L();
                    if (zChanged3 || objRememberedValue4 == emptyMarker) {
                        // The add action receives the slot index, the launcher and the counter
                        // state, and is rebuilt when either i4 or the launcher changes.
                        objRememberedValue4 = new SetupStepAction(i4, contactPickerLauncherRememberContactPicker, countSource, 3);
                        composer.d0(objRememberedValue4);
                    }
                    T3.a_2 callback2 = (T3.a_2) objRememberedValue4;
                    composer.q(false);
                    O.a_2 composableLambda2 = ColorKeys.secondaryKey;
                    D.N0_2.f(callback2, fillModifier, false, null, null, null, null, null, null, composableLambda2, composer, 805306416, 508);
                    composer.q(false);
                } else {
                    // This branch opens and closes its own group at once, so each of the three
                    // branches leaves the group nesting balanced.
                    composer.U(998852497);
                    composer.q(false);
                }
                composer.q(true);
                composer.U(-1228740802);
                // Only slots holding a contact emit PhoneNumberDialogs.NotificationSettings, with
                // a callback from TaskRunner over the settings and list state; i2 & 14 forwards
                // just bits 1 to 3 of the flags.
                if (contact != null) {
                    composer.U(-1228739438);
                    boolean zChanged4 = composer.h(alertSettings);
                    Object objRememberedValue5 = composer.L();
                    if (zChanged4 || objRememberedValue5 == emptyMarker) {
                        objRememberedValue5 = (functions.Callback) new TaskRunner(alertSettings, 3, mutableState)::a;
                        composer.d0(objRememberedValue5);
                    }
                    functions.Callback callback3 = (functions.Callback) objRememberedValue5;
                    composer.q(false);
                    PhoneNumberDialogs.NotificationSettings(alertSettings, contact, callback3, composer, i2 & 14);
                }
                composer.q(false);
                i4++;
            }
            composer.q(false);
            String str = (String) mutableState2.getValue();
            composer.U(-1228736533);
            if (str != null) {
                D.k1_2.b(str, null, ((D.P_2) composer.k(D.S_2.a)).w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
            }
            composer.q(false);
            composer.q(true);
        } else {
            composer.P();
        }
        // composer.u() may return null, as the check shows; otherwise its d field gets a
        // SetupScreenRenderer built from the settings and the original flags i, whether the body
        // ran or was skipped.
        G.r0_2 scopeUpdateU = composer.u();
        if (scopeUpdateU != null) {
            scopeUpdateU.d = new SetupScreenRenderer(alertSettings, i, 2);
        }
    }

    // Replaces each "%s" with the next argument; arguments left over are appended in square brackets.
    public static String lenientFormat(String str, Object... objArr) {
        String strLenientToString;
        int iIndexOf;
        int i = 0;
        // Every argument is first replaced in place by its string, so the caller's array is
        // overwritten; null becomes "null", and a throwing toString() is logged as a warning and
        // becomes "<Class@hexHash threw ExceptionClass>".
        for (int i2 = 0; i2 < objArr.length; i2++) {
            Object obj = objArr[i2];
            if (obj == null) {
                strLenientToString = "null";
            } else {
                try {
                    strLenientToString = obj.toString();
                } catch (Exception e) {
                    String str2 = obj.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(obj));
                    Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(str2), e);
                    strLenientToString = "<" + str2 + " threw " + e.getClass().getName() + ">";
                }
            }
            objArr[i2] = strLenientToString;
        }
        StringBuilder sb = new StringBuilder((objArr.length * 16) + str.length());
        int i3 = 0;
        while (true) {
            // Each pass copies text up to the next "%s" and substitutes the next argument,
            // stopping when either arguments or placeholders run out. E.g. ("a %s b %s", 1) gives
            // "a 1 b %s", and ("x %s", 1, 2, 3) gives "x 1 [2, 3]".
            if (i < objArr.length && (iIndexOf = str.indexOf("%s", i3)) != -1) {
                sb.append(str, i3, iIndexOf);
                sb.append(objArr[i]);
                i3 = iIndexOf + 2;
                i++;
            } else {
                sb.append(str, i3, str.length());
                if (i < objArr.length) {
                    sb.append(" [");
                    sb.append(objArr[i]);
                    for (int i4 = i + 1; i4 < objArr.length; i4++) {
                        sb.append(", ");
                        sb.append(objArr[i4]);
                    }
                    sb.append(']');
                }
                return sb.toString();
            }
        }
    }
}
