/*
 * Builds the Compose screens for linking relatives ("proches"). RelativesSection lists the user's
 * own links, with accept, decline and remove actions, and swaps to PairingScreen while a pairing
 * code is active. AlertRecipientsSection lists the people whose alerts this phone receives.
 * RelativesAlert, InviteButton, MyRelativesButton and ReminderBanner each decide from
 * ProcheManager prefs and lists, recomputed when ProcheManager.refreshCounterFlow changes, whether
 * to draw anything. Most functions share one shape: fold $changed into a $dirty mask, take the P()
 * path when the mask allows, otherwise build values keyed on inputs, then hand a restart object
 * the same arguments. rememberDeviceCredentialLauncher and launchDeviceCredential share
 * pending-action and callback holders that decide whether a guarded action runs or only yields a
 * message.
 */
package app.alert2;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.alert.ChildDialogContent;
import app.alert.ComposableDispatcher;
import app.alert.ComposeUtils;
import app.alert.CountdownTicker;
import app.alert.DialogContent;
import app.alert.ContactsCard;
import app.alert.CounterAction;
import app.alert.DeferredLaunch;
import app.alert.EmergencyStepContent;
import app.alert.FieldUpdateCallback;
import app.alert.LaunchAction;
import app.alert.LoadAlertList;
import app.alert.LoadItemsJob;
import app.alert.MultiActionTask;
import app.alert.NotifyExitDialog;
import app.alert.PaletteColors;
import app.alert.PinCodeHandler;
import app.alert.ProtectedAction;
import app.alert.QrCodes;
import app.alert.ReferentDetailsContent;
import app.alert.RefreshContactsJob;
import app.alert.RecomposeAction;
import app.alert.ResetActions;
import app.alert.ListSyncer;
import app.alert.ScreenContent2;
import app.alert.SetContent;
import app.alert.SetValueAction;
import app.alert.SetValueAction2;
import app.alert.SetupKeys;
import app.alert.SetupKeys2;
import app.alert.SetupKeys3;
import app.alert.SetupKeys4;
import app.alert.SetupKeys5;
import app.alert.SetupScreenRenderer;
import app.alert.ShareCodeAction;
import app.alert.StateSetterAction;
import app.alert.ButtonLabelContent;
import app.widget.FlagFunction;
import app.commune.AlertSettings;
import app.commune.Contact;
import app.commune.ProcheAlert;
import app.commune.ProcheLink;
import app.commune.ProcheManager;
import app.commune.ProcheOf;
import app.net.ImageComposablesKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Abstract and holding only static functions, so it serves purely as a namespace for these
 * screens.
 */
public abstract class RelativesScreensKt {

    /**
     * Opens a dialog for one link. onRemove is the first argument of D.N0_2.a, onAlert and onTest
     * go into ReferentDetailsContent, and ChildDialogContent variants 0 and 1 fill two more slots
     * with the same item. RelativesSection calls it with its confirm target and passes its
     * onDismiss action in the onRemove slot.
     */
    public static final void RelativeActions(ProcheLink item, T3.a_2 onAlert, T3.a_2 onTest, T3.a_2 onRemove, G.o_2 $composer, int $changed) {
        $composer.W(1732136754);
        int $dirty;
        // Each parameter owns a pair of bits in $changed: item bits 1-2, onAlert 4-5, onTest 7-8,
        // onRemove 10-11. Only when a pair is zero does the function run its own check and OR in 4
        // or 2, shifted three bits per parameter. For example, a true check on item gives 4 and a
        // false one on onAlert gives 16.
        if (($changed & 6) == 0) {
            $dirty = ($composer.f(item) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.h(onAlert) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.h(onTest) ? 256 : 128;
        }
        // Same rule for the fourth pair. RelativesSection passes 3072 (0xc00), so this pair is
        // already non-zero and $dirty2 equals $dirty with no check on onRemove.
        int $dirty2 = ($changed & 0xc00) == 0 ? $dirty | ($composer.h(onRemove) ? 2048 : 1024) : $dirty;
        // 0x493 covers bit 0 plus the low bit of each pair, and 1170 is 0x492. So the P() branch
        // needs bit 0 clear and every pair showing its 2, 16, 128 and 1024 outcome, and C() must
        // also return true. Any 4-style result, or a pre-set high bit, forces the dialog to be
        // drawn.
        if (($dirty2 & 0x493) == 1170 && $composer.C()) {
            $composer.P();
        } else {
            // $dirty2 >> 9 & 0xe moves onRemove's pair down to bits 1-3, the slot of the first
            // argument. Example: 1024 >> 9 is 2, which survives the mask. The fixed bits 0x1b0030
            // are ORed on top.
            D.N0_2.a(onRemove, O.f_2.b(745761258, new ReferentDetailsContent(onAlert, onTest, item, 1), $composer), null, null, null,
                    O.f_2.b(2096081510, new ChildDialogContent(item, 0), $composer), O.f_2.b(286177925, new ChildDialogContent(item, 1), $composer), null, 0L,
                    0L, 0L, 0L, 0.0F, null, $composer, $dirty2 >> 9 & 0xe | 0x1b0030, 0, 16284);
        }
        // The restart object, when one is returned, receives the same four arguments and the
        // caller's original $changed rather than the computed $dirty2.
        G.r0_2 endRestartGroup = $composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ComposableDispatcher(item, onAlert, onTest, onRemove, $changed);
        }
    }

    /**
     * Shows a one-time pairing code as a QR image with a countdown, instructions, a share button
     * and a done button. Countdown, QR bitmap, the pending-id snapshot and both effects are all
     * rebuilt from the token bits. A new seconds value under the same token keeps the old
     * countdown.
     */
    public static final void PairingScreen(AlertSettings settings, String token, int seconds, List links, T3.c_2 onLinked, T3.c_2 onIssue, T3.a_2 onDone, G.o_2 $composer, int $changed) {
        $composer.W(280885023);
        int $dirty;
        // Seven parameters each get a two-bit pair from bit 1 upward, three bits apart. Token uses
        // f(), seconds uses d() and the rest use h(), each ORing in the higher or lower value of
        // its pair.
        if (($changed & 6) == 0) {
            $dirty = ($composer.h(settings) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.f(token) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.d(seconds) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.h(links) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer.h(onLinked) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty |= $composer.h(onIssue) ? 131072 : 65536;
        }
        if ((0x180000 & $changed) == 0) {
            $dirty |= $composer.h(onDone) ? 1048576 : 524288;
        }
        // 599186 is 0x92492, so P() is taken only when bit 0 is clear and all seven pairs show
        // their lower check value, and C() returns true.
        if ((0x92493 & $dirty) == 599186 && $composer.C()) {
            $composer.P();
        } else {
            // The Context is read once per composition. It feeds the refresh job's rebuild check
            // and ShareCodeAction.
            Context context = (Context) $composer.k(AndroidCompositionLocals_androidKt.b);
            $composer.U(-401223718);
            // tokenDirty isolates token's pair (0x70). It equals 32 only when token's own f()
            // check returned true, or when the caller pre-set exactly that bit. Example: a zero
            // pair plus a true check gives 32, so left, the id snapshot and the QR are rebuilt.
            int tokenDirty = $dirty & 0x70;
            int tokenChanged = tokenDirty == 32 ? 1 : 0;
            Object leftValue = $composer.L();
            G.V_2 empty = G.k_2.a;
            // left is built from seconds only here. So if the caller passes seconds 300 and later
            // 120 with the same token, left keeps counting from its earlier value.
            if (tokenChanged != 0 || leftValue == empty) {
                leftValue = G.d_2.I(seconds);
                $composer.d0(leftValue);
            }
            G.f0_2 left = (G.f0_2) leftValue;
            $composer.q(false);
            $composer.U(-401218856);
            int tokenChanged2 = tokenDirty == 32 ? 1 : 0;
            Object tokensValue = $composer.L();
            if (tokenChanged2 != 0 || tokensValue == empty) {
                // Only pending links are collected here. The resulting set records the ids of links
                // that were already pending when this code was shown, and it goes to
                // RefreshContactsJob. The set is captured per token: later changes to links under
                // the same token leave it unchanged.
                ArrayList pendingLinks = new ArrayList<>();
                Iterator iterator = links.iterator();
                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    if (((ProcheLink) element).isPending()) {
                        pendingLinks.add(element);
                    }
                }
                ArrayList tokens = new ArrayList<>(H3.o_2.m(pendingLinks));
                for (ProcheLink link : (ArrayList<ProcheLink>) pendingLinks) {
                    tokens.add(link.id);
                }
                // LinkedHashSet drops duplicate ids and keeps them in first-seen order.
                tokensValue = new LinkedHashSet<>(tokens);
                $composer.d0(tokensValue);
            }
            // Captured per token. The refresh job is rebuilt when h(existingLinkTokens) reports a
            // change, which can only follow a token change.
            Set existingLinkTokens = (Set) tokensValue;
            $composer.q(false);
            // The two callbacks are wrapped by G.d_2.N, and it is these holders, not the raw
            // lambdas, that go to RefreshContactsJob and its rebuild check.
            G.b0_2 onIssueState = G.d_2.N(onIssue, $composer);
            G.b0_2 onLinkedState = G.d_2.N(onLinked, $composer);
            // $dirty >> 12 brings onDone's pair (bits 19-20) down to bits 7-8, which the done
            // button's flags keep with & 0x380. Example: 1048576 >> 12 is 256.
            int shifted = $dirty >> 12;
            // Here onDone's pair is shifted by 15 into bits 4-5 (& 0x70), the slot of the second
            // argument. Example: 1048576 >> 15 is 32.
            BackHandlers.onBack(false, onDone, $composer, $dirty >> 15 & 0x70, 1);
            $composer.U(-401211354);
            boolean leftChanged = $composer.f(left);
            Object countdownValue = $composer.L();
            // A new CountdownTicker is built only when f(left) reports a change, which follows
            // from left itself being rebuilt for a new token.
            if (leftChanged || countdownValue == empty) {
                countdownValue = new CountdownTicker(left, null);
                $composer.d0(countdownValue);
            }
            T3.e_2 countdown = (T3.e_2) countdownValue;
            $composer.q(false);
            G.d_2.e($composer, countdown, token);
            $composer.U(-401208487);
            // Uses | rather than ||, so every check runs even after an earlier one returns true.
            // The job is rebuilt if the context, settings, either callback holder or the id
            // snapshot changes.
            boolean invalid = $composer.h(context) | $composer.h(settings) | $composer.f(onLinkedState) | $composer.h(existingLinkTokens) | $composer.f(onIssueState);
            Object refreshValue = $composer.L();
            if (invalid || refreshValue == empty) {
                RefreshContactsJob refreshJob = new RefreshContactsJob(context, settings, onLinkedState, existingLinkTokens, onIssueState, null);
                $composer.d0(refreshJob);
                refreshValue = refreshJob;
            }
            T3.e_2 refresh = (T3.e_2) refreshValue;
            $composer.q(false);
            G.d_2.e($composer, refresh, token);
            D.k1_2.b("Relier un proche", null, 0L, TextUnits.sp(26), null, F0.l_2.n, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, $composer, 199686, 0, 131030);
            // left.g() is the remaining seconds. Above zero, the QR and remaining time are shown.
            // At zero or below, only the expired message in PaletteColors.danger appears, telling
            // the user to tap the link button again.
            if (left.g() > 0) {
                $composer.U(447811196);
                S.l_2 modifier = S.l_2.a;
                FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
                S.e_2 horizontal = S.b_2.s;
                r.r_2 measurePolicy = r.p_2.a(r.i_2.g(6), horizontal, $composer, 54);
                int compoundKeyHash = $composer.N;
                G.m0_2 localMap = $composer.m();
                S.o_2 materialized = S.a_2.d($composer, fillMaxWidth);
                r0.j_2.d.getClass();
                r0.n_2 constructor = r0.i_2.b;
                $composer.X();
                if ($composer.M) {
                    $composer.l(constructor);
                } else {
                    $composer.g0();
                }
                G.d_2.R($composer, r0.i_2.e, measurePolicy);
                G.d_2.R($composer, r0.i_2.d, localMap);
                r0.h_2 setKeyHash = r0.i_2.f;
                if ($composer.M || !U3.i_2.a($composer.L(), compoundKeyHash)) {
                    ComposeUtils.setCompositeKeyHash(compoundKeyHash, $composer, compoundKeyHash, setKeyHash);
                }
                G.d_2.R($composer, r0.i_2.c, materialized);
                $composer.U(1746977885);
                int tokenChanged3 = tokenDirty == 32 ? 1 : 0;
                Object qrValue = $composer.L();
                // The bitmap is rendered from the token only when tokenChanged3 is set or on first
                // use. A tick of left alone never re-renders the QR.
                if (tokenChanged3 != 0 || qrValue == empty) {
                    Bitmap bitmap = QrCodes.render(token);
                    qrValue = new Z.f_2(bitmap);
                    $composer.d0(qrValue);
                }
                Z.f_2 qrImage = (Z.f_2) qrValue;
                $composer.q(false);
                // The QR box is given a size of 240 through
                // androidx.compose.foundation.layout.c_2.j. The text argument is its description.
                ImageComposablesKt.BitmapPainterBox(qrImage, "QR code pour relier un proche", androidx.compose.foundation.layout.c_2.j(modifier, 240), $composer);
                ProcheManager procheManager = ProcheManager.INSTANCE;
                int remaining = left.g();
                // Integer division and remainder split the seconds. Example: 125 gives 125 / 60 =
                // 2 and 125 % 60 = 5, so the text reads "Valable encore 2 min 5 s, une seule
                // fois."
                D.k1_2.b("Valable encore " + remaining / 60 + " min " + remaining % 60 + " s, une seule fois.", null, PaletteColors.secondaryText, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 384, 0, 131066);
                $composer.q(true);
                $composer.q(false);
            } else {
                $composer.U(448213266);
                F0.l_2 weight = F0.l_2.l;
                D.k1_2.b("Le code a expir\u00e9. Touchez \u00ab Relier un proche \u00bb pour en afficher un nouveau.",
                        null, PaletteColors.danger, 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 196998,
                        0, 131034);
                $composer.q(false);
            }
            D.k1_2.b("1. Votre proche installe Alerte Voisins sur son t\u00e9l\u00e9phone.", null, 0L, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
            D.k1_2.b("2. Il touche \u00ab Je suis le proche d'un inscrit \u00bb et scanne ce code. S'il est d\u00e9j\u00e0 inscrit : R\u00e9glages \u2192 Je suis le proche de\u2026",
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
            D.k1_2.b("Votre proche verra votre nom, le type d'alerte, l'heure, l'adresse et votre position, tant que l'alerte dure.",
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
            // This warning about linking someone who shares the home is drawn in weight F0.l_2.l,
            // unlike the plain numbered steps above it.
            D.k1_2.b("Ne reliez pas une personne qui vit avec vous si vous risquez de devoir donner l'alerte \u00e0 cause d'elle : elle saurait que vous donnez l'alerte, m\u00eame discr\u00e8te, et que vous avez tap\u00e9 le code de contrainte.",
                    null, 0L, 0L, null, F0.l_2.l, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 196614, 0,
                    131038);
            $composer.U(-401174155);
            // Same test as the QR branch, so the share button and its note disappear together with
            // the QR once the countdown reaches zero.
            if (left.g() > 0) {
                $composer.U(-401172064);
                boolean tokenChanged4 = tokenDirty == 32;
                // ShareCodeAction holds the context and token, so it is rebuilt when either
                // changes. For a token, only the tokenDirty == 32 case counts.
                boolean invalidShare = $composer.h(context) | tokenChanged4;
                Object shareValue = $composer.L();
                if (invalidShare || shareValue == empty) {
                    shareValue = new ShareCodeAction(context, token);
                    $composer.d0(shareValue);
                }
                T3.a_2 onShare = (T3.a_2) shareValue;
                $composer.q(false);
                ComposeWidgetsKt.LinkButton("Envoyer le code par message", onShare, null, null, 0L, $composer, 6, 28);
                long smallSize = TextUnits.sp(15);
                D.k1_2.b("Seulement \u00e0 ce proche : vous verrez son nom avant de confirmer.", null, PaletteColors.secondaryText, smallSize,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 3462, 0, 131058);
            }
            $composer.q(false);
            // The done button always shows, expired code or not. Its flags carry onDone's bits
            // from shifted, plus 0x36.
            ComposeWidgetsKt.PrimaryButton("Termin\u00e9", PaletteColors.primary, onDone, null, null, null, 0.0F, 0, null, 0L, false, $composer, shifted & 0x380 | 0x36, 0,
                    2040);
        }
        G.r0_2 endRestartGroup = $composer.u();
        if (endRestartGroup != null) {
            // Restart receives all seven arguments and the caller's $changed.
            endRestartGroup.d = new RecomposeAction(settings, token, seconds, links, onLinked, onIssue, onDone, $changed);
        }
    }

    /**
     * The user's own relatives section. Local state holds the links list, a refresh counter, a
     * warning text, the active pairing (code and seconds), the link awaiting confirmation, the
     * link awaiting removal, a health-dialog flag, a health level and canLink. While pairing is
     * set the whole list is replaced by PairingScreen. The confirm, remove and health dialogs are
     * drawn after either branch.
     */
    public static final void RelativesSection(AlertSettings settings, G.o_2 $composer, int $changed) {
        U3.i_2.e(settings, "settings");
        $composer.W(-2104215483);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.h(settings) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // With a single parameter the skip test is ($dirty & 3) == 2: bit 0 clear and the settings
        // check gave its lower value 2.
        if (($dirty & 3) == 2 && $composer.C()) {
            $composer.P();
        } else {
            Context ctx = (Context) $composer.k(AndroidCompositionLocals_androidKt.b);
            Object rememberedScope = $composer.L();
            G.V_2 empty = G.k_2.a;
            // If the slot read back is the G.k_2.a marker, a new holder is built through m.j_2.d.
            // Otherwise the stored one is reused. Its g field is the scope handed to the decline,
            // link, confirm, test, remove and health actions.
            i4.e_2 coroutineScope = ((G.x_2) (rememberedScope == empty ? m.j_2.d(G.d_2.z($composer), $composer) : rememberedScope)).g;
            $composer.U(1510501307);
            Object linksValue = $composer.L();
            G.V_2 policy = G.V_2.l;
            if (linksValue == empty) {
                ProcheManager procheManager = ProcheManager.INSTANCE;
                // The list is seeded from ProcheManager.loadProches on the first composition only.
                // After that, links$delegate changes only through the callbacks and jobs it is
                // handed.
                linksValue = G.d_2.K(ProcheManager.loadProches(ctx), policy);
                $composer.d0(linksValue);
            }
            G.b0_2 links$delegate = (G.b0_2) linksValue;
            Object refreshValue = ComposeUtils.nextGroup($composer, false, 1510503746);
            if (refreshValue == empty) {
                refreshValue = G.d_2.I(0);
                $composer.d0(refreshValue);
            }
            G.f0_2 refresh = (G.f0_2) refreshValue;
            Object warningValue = ComposeUtils.nextGroup($composer, false, 1510505323);
            if (warningValue == empty) {
                warningValue = G.d_2.K(null, policy);
                $composer.d0(warningValue);
            }
            G.b0_2 warning$delegate = (G.b0_2) warningValue;
            Object pairingValue = ComposeUtils.nextGroup($composer, false, 1510509430);
            if (pairingValue == empty) {
                pairingValue = G.d_2.K(null, policy);
                $composer.d0(pairingValue);
            }
            G.b0_2 pairing$delegate = (G.b0_2) pairingValue;
            Object confirmValue = ComposeUtils.nextGroup($composer, false, 1510511855);
            if (confirmValue == empty) {
                confirmValue = G.d_2.K(null, policy);
                $composer.d0(confirmValue);
            }
            G.b0_2 confirm$delegate = (G.b0_2) confirmValue;
            Object removeValue = ComposeUtils.nextGroup($composer, false, 1510513999);
            if (removeValue == empty) {
                removeValue = G.d_2.K(null, policy);
                $composer.d0(removeValue);
            }
            G.b0_2 remove$delegate = (G.b0_2) removeValue;
            Object dialogValue = ComposeUtils.nextGroup($composer, false, 1510516163);
            if (dialogValue == empty) {
                dialogValue = G.d_2.K(Boolean.FALSE, policy);
                $composer.d0(dialogValue);
            }
            G.b0_2 healthDialog$delegate = (G.b0_2) dialogValue;
            Object healthStored = ComposeUtils.nextGroup($composer, false, 1510518110);
            if (healthStored == empty) {
                ProcheManager procheManager = ProcheManager.INSTANCE;
                U3.i_2.e(ctx, "ctx");
                // A missing "proche.health" key, or a string for which c4.o_2.k returns null,
                // leaves level at 0. Level 0 never shows the health card below.
                String stored = ProcheManager.prefs(ctx).getString("proche.health");
                Integer parsed;
                int level;
                if (stored != null && (parsed = c4.o_2.k(stored)) != null) {
                    level = parsed;
                } else {
                    level = 0;
                }
                healthStored = G.d_2.I(level);
                $composer.d0(healthStored);
            }
            G.f0_2 healthLevel = (G.f0_2) healthStored;
            Object enabledValue = ComposeUtils.nextGroup($composer, false, 1510520711);
            if (enabledValue == empty) {
                ProcheManager procheManager = ProcheManager.INSTANCE;
                // Read only while the slot holds the empty marker, so a later change in
                // ProcheManager.isAvailable goes unseen for as long as this slot is kept.
                enabledValue = ProcheManager.isAvailable(ctx);
                $composer.d0(enabledValue);
            }
            boolean canLink = (Boolean) enabledValue;
            $composer.q(false);
            $composer.U(1510523725);
            Object warnValue = $composer.L();
            if (warnValue == empty) {
                // Built over warning$delegate and passed to rememberDeviceCredentialLauncher as
                // its onMessage. The credential flow's messages are therefore tied to the warning
                // shown under the list.
                warnValue = new FieldUpdateCallback(warning$delegate, 20);
                $composer.d0(warnValue);
            }
            T3.c_2 onWarn = (T3.c_2) warnValue;
            $composer.q(false);
            int settingsDirty = $dirty & 0xe;
            // settingsDirty forwards settings' pair. 0x30 marks the onWarn pair as already set, so
            // no h() check runs on it inside.
            T3.c_2 handlePin = rememberDeviceCredentialLauncher(settings, onWarn, $composer, settingsDirty | 0x30);
            // refresh's current value is the third argument of the load effect below. The same
            // counter holder is given to the pairing done action, decline, confirm, test and
            // remove dialog.
            Integer refreshKey = refresh.g();
            $composer.U(1510525083);
            boolean invalidLoad = $composer.h(ctx) | $composer.h(settings);
            Object loadValue = $composer.L();
            if (invalidLoad || loadValue == empty) {
                // LoadItemsJob is rebuilt only when the context or settings change. It receives
                // links$delegate, the state every row below reads from.
                loadValue = new LoadItemsJob(links$delegate, null, ctx, settings);
                $composer.d0(loadValue);
            }
            T3.e_2 loadEffect = (T3.e_2) loadValue;
            $composer.q(false);
            G.d_2.e($composer, loadEffect, refreshKey);
            // Non-null while a pairing is active. Its g is cast to String (the code) and its h to
            // Number (the seconds), which become PairingScreen's token and seconds.
            G3.i_2 pairing = (G3.i_2) pairing$delegate.getValue();
            if (pairing != null) {
                $composer.U(-418258211);
                String code = (String) pairing.g;
                int codeSeconds = ((Number) pairing.h).intValue();
                List currentLinks = (List) links$delegate.getValue();
                $composer.U(1510530575);
                Object linkedValue = $composer.L();
                if (linkedValue == empty) {
                    // The three pairing callbacks are built once, with no keys. onLinked works on
                    // the links list, onIssue on the confirm target, and onDone on pairing plus
                    // the refresh counter.
                    linkedValue = new FieldUpdateCallback(links$delegate, 23);
                    $composer.d0(linkedValue);
                }
                T3.c_2 onLinked = (T3.c_2) linkedValue;
                Object issueValue = ComposeUtils.nextGroup($composer, false, 1510531476);
                if (issueValue == empty) {
                    issueValue = new FieldUpdateCallback(confirm$delegate, 24);
                    $composer.d0(issueValue);
                }
                T3.c_2 onIssue = (T3.c_2) issueValue;
                Object doneValue = ComposeUtils.nextGroup($composer, false, 1510532476);
                if (doneValue == empty) {
                    doneValue = new CounterAction(pairing$delegate, refresh, 7);
                    $composer.d0(doneValue);
                }
                T3.a_2 onDone = (T3.a_2) doneValue;
                $composer.q(false);
                // 0x1b6000 pre-sets the pairs of the three callbacks so PairingScreen skips its
                // own checks on them. settingsDirty carries settings' pair.
                PairingScreen(settings, code, codeSeconds, currentLinks, onLinked, onIssue, onDone, $composer, settingsDirty | 0x1b6000);
                $composer.q(false);
            } else {
                $composer.U(-417989255);
                D.k1_2.b("Un proche reli\u00e9 installe Alerte Voisins sur son t\u00e9l\u00e9phone. Quand vous donnez l'alerte, son t\u00e9l\u00e9phone sonne avec la sir\u00e8ne, o\u00f9 qu'il soit. C'est gratuit.",
                        null, 0L, TextUnits.sp(18), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 3078,
                        0, 131062);
                D.k1_2.b("Jusqu'\u00e0 5 proches.", null, PaletteColors.secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, $composer, 390, 0, 131066);
                $composer.U(1510540315);
                // One card row per link in list order, pending ones included. Each row has an
                // avatar, the name, an optional status line and a button row.
                for (ProcheLink link : (List<ProcheLink>) links$delegate.getValue()) {
                    S.l_2 modifier = S.l_2.a;
                    S.o_2 rowModifier = androidx.compose.foundation.layout.b_2.f(ComposeWidgetsKt.cardModifier(androidx.compose.foundation.layout.c_2.a),
                            14);
                    S.f_2 vertical = S.b_2.q;
                    r.J_2 rowPolicy = r.I_2.a(r.i_2.g(12), vertical, $composer, 54);
                    int rowKeyHash = $composer.N;
                    G.m0_2 rowLocals = $composer.m();
                    S.o_2 rowMaterialized = S.a_2.d($composer, rowModifier);
                    r0.j_2.d.getClass();
                    r0.n_2 constructor = r0.i_2.b;
                    $composer.X();
                    if ($composer.M) {
                        $composer.l(constructor);
                    } else {
                        $composer.g0();
                    }
                    r0.h_2 setMeasurePolicy = r0.i_2.e;
                    G.d_2.R($composer, setMeasurePolicy, rowPolicy);
                    r0.h_2 setLocals = r0.i_2.d;
                    G.d_2.R($composer, setLocals, rowLocals);
                    r0.h_2 setKeyHash = r0.i_2.f;
                    if ($composer.M || !U3.i_2.a($composer.L(), rowKeyHash)) {
                        ComposeUtils.setCompositeKeyHash(rowKeyHash, $composer, rowKeyHash, setKeyHash);
                    }
                    r0.h_2 setModifier = r0.i_2.c;
                    G.d_2.R($composer, setModifier, rowMaterialized);
                    // The avatar color marks the state: PaletteColors.pending for a link awaiting
                    // approval, PaletteColors.accent otherwise.
                    ComposeWidgetsKt.Avatar(link.name, link.isPending() ? PaletteColors.pending : PaletteColors.accent, $composer, 0, 0);
                    S.o_2 textModifier = r.K_2.a();
                    r.r_2 columnPolicy = r.p_2.a(r.i_2.c, S.b_2.r, $composer, 0);
                    int columnKeyHash = $composer.N;
                    G.m0_2 columnLocals = $composer.m();
                    S.o_2 columnMaterialized = S.a_2.d($composer, textModifier);
                    $composer.X();
                    if ($composer.M) {
                        $composer.l(constructor);
                    } else {
                        $composer.g0();
                    }
                    G.d_2.R($composer, setMeasurePolicy, columnPolicy);
                    G.d_2.R($composer, setLocals, columnLocals);
                    if ($composer.M || !U3.i_2.a($composer.L(), columnKeyHash)) {
                        ComposeUtils.setCompositeKeyHash(columnKeyHash, $composer, columnKeyHash, setKeyHash);
                    }
                    G.d_2.R($composer, setModifier, columnMaterialized);
                    D.k1_2.b(link.name, null, 0L, TextUnits.sp(18), null, F0.l_2.l, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, $composer, 199680, 0, 131030);
                    boolean pending = link.isPending();
                    String linkHealth = link.health;
                    String status;
                    // Pending links always read "Attend votre accord". Accepted links take their
                    // text from the health string. Any value outside the five handled cases, and a
                    // null health, gives a null status, so no status line is drawn.
                    if (pending) {
                        status = "Attend votre accord";
                    } else {
                        ProcheManager procheManager = ProcheManager.INSTANCE;
                        if (linkHealth != null) {
                            switch (linkHealth) {
                                case "iphone":
                                    status = "Sur iPhone, les alertes n'arrivent pas encore.";
                                    break;
                                case "ok":
                                    status = "T\u00e9l\u00e9phone pr\u00eat";
                                    break;
                                case "off":
                                    status = "Ne re\u00e7oit pas vos alertes pour l'instant.";
                                    break;
                                case "stale":
                                    status = "Son t\u00e9l\u00e9phone ne r\u00e9pond plus depuis plus de 3 jours : demandez-lui d'ouvrir Alerte Voisins. S'il a chang\u00e9 de t\u00e9l\u00e9phone, retirez-le puis reliez-le de nouveau.";
                                    break;
                                case "checking":
                                    status = "V\u00e9rification de son t\u00e9l\u00e9phone\u2026";
                                    break;
                                default:
                                    status = null;
                                    break;
                            }
                        } else {
                            status = null;
                        }
                    }
                    // Pending links are colored danger whatever their health. Otherwise "ok" gives
                    // success, "stale", "off" and the third named case give danger, and anything
                    // else, including null and "checking", gives secondary text. Example: an
                    // accepted link with health "checking" shows its checking text in secondary
                    // color.
                    long statusColor = link.isPending() ? PaletteColors.danger
                            : U3.i_2.a(linkHealth, "ok") ? PaletteColors.success
                            : !U3.i_2.a(linkHealth, "stale") && !U3.i_2.a(linkHealth, "off") && !U3.i_2.a(linkHealth, "iphone") ? PaletteColors.secondaryText
                            : PaletteColors.danger;
                    $composer.U(-468492221);
                    if (status != null) {
                        D.k1_2.b(status, null, statusColor, TextUnits.sp(15), null, null, null, 0L, null, null, TextUnits.sp(20), 0, false, 0, 0,
                                null, null, $composer, 3072, 6, 130034);
                    }
                    $composer.q(false);
                    r.J_2 buttonsPolicy = r.I_2.a(r.i_2.a, S.b_2.p, $composer, 0);
                    int buttonsKeyHash = $composer.N;
                    G.m0_2 buttonsLocals = $composer.m();
                    S.o_2 buttonsMaterialized = S.a_2.d($composer, modifier);
                    $composer.X();
                    if ($composer.M) {
                        $composer.l(constructor);
                    } else {
                        $composer.g0();
                    }
                    G.d_2.R($composer, setMeasurePolicy, buttonsPolicy);
                    G.d_2.R($composer, setLocals, buttonsLocals);
                    if ($composer.M || !U3.i_2.a($composer.L(), buttonsKeyHash)) {
                        ComposeUtils.setCompositeKeyHash(buttonsKeyHash, $composer, buttonsKeyHash, setKeyHash);
                    }
                    G.d_2.R($composer, setModifier, buttonsMaterialized);
                    // A pending link gets two buttons (SetupKeys.setupKey01 and setupKey02 as
                    // labels). An accepted link gets a single button labelled with setupKey03.
                    if (link.isPending()) {
                        $composer.U(1014882579);
                        $composer.U(-659997590);
                        boolean invalidAccept = $composer.f(handlePin) | $composer.f(link);
                        Object acceptValue = $composer.L();
                        if (invalidAccept || acceptValue == empty) {
                            // The accept action takes handlePin, so it is rebuilt when f() reports
                            // a change in the credential callback. It also receives the warning
                            // and confirm holders, the same confirm state the dialog below reads.
                            acceptValue = new MultiActionTask(handlePin, warning$delegate, link, confirm$delegate, 4);
                            $composer.d0(acceptValue);
                        }
                        T3.a_2 onAccept = (T3.a_2) acceptValue;
                        $composer.q(false);
                        // Each button is given height 48 through c_2.e. Float.NaN is passed as the
                        // other size value.
                        float buttonHeight = 48;
                        D.N0_2.g(onAccept, androidx.compose.foundation.layout.c_2.e(modifier, buttonHeight, Float.NaN), false, null, null,
                                null, null, null, null, SetupKeys.setupKey01, $composer, 805306416, 508);
                        $composer.U(-659989322);
                        boolean invalidDecline = $composer.h(coroutineScope) | $composer.h(settings) | $composer.f(link);
                        Object declineValue = $composer.L();
                        if (invalidDecline || declineValue == empty) {
                            // The decline action needs the scope, settings, the link, the warning
                            // holder and the refresh counter. The rebuild check covers the first
                            // three only.
                            declineValue = new LaunchAction(coroutineScope, settings, link, warning$delegate, refresh);
                            $composer.d0(declineValue);
                        }
                        T3.a_2 onDecline = (T3.a_2) declineValue;
                        $composer.q(false);
                        D.N0_2.g(onDecline, androidx.compose.foundation.layout.c_2.e(modifier, buttonHeight, Float.NaN), false, null, null,
                                null, null, null, null, SetupKeys.setupKey02, $composer, 805306416, 508);
                        $composer.q(false);
                    } else {
                        $composer.U(1015624254);
                        $composer.U(-659970355);
                        boolean invalidRemove = $composer.f(link);
                        Object removeAction = $composer.L();
                        if (invalidRemove || removeAction == empty) {
                            // Holds the link and the removal holder, which drive the removal
                            // dialog drawn after the list.
                            removeAction = new SetValueAction(link, remove$delegate, 0);
                            $composer.d0(removeAction);
                        }
                        T3.a_2 onRemove = (T3.a_2) removeAction;
                        $composer.q(false);
                        D.N0_2.g(onRemove, androidx.compose.foundation.layout.c_2.e(modifier, 48, Float.NaN), false, null, null,
                                null, null, null, null, SetupKeys.setupKey03, $composer, 805306416, 508);
                        $composer.q(false);
                    }
                    $composer.q(true);
                    $composer.q(true);
                    $composer.q(true);
                }
                $composer.q(false);
                $composer.U(1510609161);
                ProcheManager procheManager = ProcheManager.INSTANCE;
                int currentHealth = healthLevel.g();
                List current = (List) links$delegate.getValue();
                int linkedCount;
                // Counts accepted links only. An empty list short-circuits to 0. The ++linkedCount
                // < 0 test can only fire if the count wraps past Integer.MAX_VALUE, and then
                // throws.
                if (current != null && current.isEmpty()) {
                    linkedCount = 0;
                } else {
                    Iterator iterator = current.iterator();
                    linkedCount = 0;
                    while (iterator.hasNext()) {
                        if (!((ProcheLink) iterator.next()).isPending() && ++linkedCount < 0) {
                            H3.n_2.k();
                            throw null;
                        }
                    }
                }
                // The card needs currentHealth at least 1 and at most warningRange.h, built from
                // (1, 2, 1), and at least one accepted link. Pending links alone never show it.
                Z3.b_2 warningRange = new Z3.d_2(1, 2, 1);
                if (1 <= currentHealth && currentHealth <= warningRange.h && linkedCount > 0) {
                    // The card's content is built over healthDialog$delegate, the flag that opens
                    // the health dialog drawn at the end of this function.
                    ComposeWidgetsKt.Card(O.f_2.b(-1432693050, new ButtonLabelContent(healthDialog$delegate, 5), $composer), $composer, 6);
                }
                $composer.q(false);
                $composer.U(1510618320);
                // The size check counts every link, pending ones too. Example: 3 accepted plus 2
                // pending gives 5, so the limit message replaces the link button. canLink false
                // hides both.
                if (canLink) {
                    if (((List) links$delegate.getValue()).size() >= 5) {
                        $composer.U(-415419510);
                        D.k1_2.b("Vous avez d\u00e9j\u00e0 5 proches reli\u00e9s : retirez-en un d'abord.", null, 0L,
                                0L, null, F0.l_2.k, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 196614, 0,
                                131038);
                        $composer.q(false);
                    } else {
                        $composer.U(-415315040);
                        long buttonColor = PaletteColors.linkButton;
                        $composer.U(1510625487);
                        boolean invalidLink = $composer.f(handlePin) | $composer.h(coroutineScope) | $composer.h(settings);
                        Object startValue = $composer.L();
                        if (invalidLink || startValue == empty) {
                            // The link action gets handlePin, the warning holder, the scope,
                            // settings and the pairing holder. Only the first three are in its
                            // rebuild check.
                            startValue = new ProtectedAction(handlePin, warning$delegate, coroutineScope, settings, pairing$delegate);
                            $composer.d0(startValue);
                        }
                        T3.a_2 onLink = (T3.a_2) startValue;
                        $composer.q(false);
                        ComposeWidgetsKt.PrimaryButton("Relier un proche", buttonColor, onLink, null, null, null, 0.0F, 0, null, 0L, false, $composer, 54, 0, 2040);
                        $composer.q(false);
                    }
                }
                $composer.q(false);
                // Whatever string the warning holder contains is drawn in weight F0.l_2.k. A null
                // warning draws nothing.
                String warning = (String) warning$delegate.getValue();
                $composer.U(1510639123);
                if (warning != null) {
                    D.k1_2.b(warning, null, 0L, 0L, null, F0.l_2.k, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            $composer, 196608, 0, 131038);
                }
                $composer.q(false);
                D.k1_2.b("Un proche n'a pas l'application ? Il peut \u00eatre pr\u00e9venu par SMS si votre commune est partenaire : R\u00e9glages \u2192 Mes proches \u00e0 pr\u00e9venir.",
                        null, PaletteColors.secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 390,
                        0, 131066);
                $composer.q(false);
            }
            // The confirm dialog appears while the confirm holder is non-null. Both the pairing
            // screen's onIssue and each pending row's accept action are built over this holder.
            ProcheLink confirmTarget = (ProcheLink) confirm$delegate.getValue();
            $composer.U(1510643828);
            if (confirmTarget != null) {
                $composer.U(-144017170);
                boolean invalidConfirm = $composer.h(coroutineScope) | $composer.h(ctx) | $composer.h(settings) | $composer.f(confirmTarget);
                Object confirmAction = $composer.L();
                if (invalidConfirm || confirmAction == empty) {
                    // DeferredLaunch gets every holder it may touch: confirm, warning, pairing and
                    // refresh, plus the scope, context, settings and target link.
                    DeferredLaunch deferredLaunch = new DeferredLaunch(coroutineScope, confirm$delegate, ctx, settings, confirmTarget, warning$delegate, pairing$delegate, refresh);
                    $composer.d0(deferredLaunch);
                    confirmAction = deferredLaunch;
                }
                T3.a_2 onConfirm = (T3.a_2) confirmAction;
                $composer.q(false);
                $composer.U(-144004955);
                boolean invalidTest = $composer.h(coroutineScope) | $composer.h(settings) | $composer.f(confirmTarget);
                Object testAction = $composer.L();
                if (invalidTest || testAction == empty) {
                    // This LaunchAction variant gets the confirm holder in place of the warning
                    // holder. It becomes RelativeActions' onTest.
                    LaunchAction launchAction = new LaunchAction(coroutineScope, confirm$delegate, settings, confirmTarget, refresh);
                    $composer.d0(launchAction);
                    testAction = launchAction;
                }
                T3.a_2 onTest = (T3.a_2) testAction;
                Object dismissValue = ComposeUtils.nextGroup($composer, false, -143997995);
                if (dismissValue == empty) {
                    dismissValue = new StateSetterAction(confirm$delegate, 2);
                    $composer.d0(dismissValue);
                }
                T3.a_2 onDismiss = (T3.a_2) dismissValue;
                $composer.q(false);
                // 3072 is 0xc00: it marks only the onDismiss pair as set, so RelativeActions runs
                // its own checks on the other three arguments.
                RelativeActions(confirmTarget, onConfirm, onTest, onDismiss, $composer, 3072);
            }
            $composer.q(false);
            ProcheLink removeTarget = (ProcheLink) remove$delegate.getValue();
            $composer.U(1510667506);
            if (removeTarget != null) {
                $composer.U(-143994253);
                Object dismissValue = $composer.L();
                if (dismissValue == empty) {
                    dismissValue = new StateSetterAction(remove$delegate, 4);
                    $composer.d0(dismissValue);
                }
                T3.a_2 onDismiss = (T3.a_2) dismissValue;
                $composer.q(false);
                // The removal dialog is dismissed by a StateSetterAction on remove$delegate.
                // DialogContent receives the removal, warning and refresh holders with the scope,
                // target and settings. The two ChildDialogContent variants (2 and 3) read the same
                // target.
                D.N0_2.a(onDismiss, O.f_2.b(-1466417118, new DialogContent(remove$delegate, warning$delegate, refresh, coroutineScope, removeTarget, settings), $composer), null,
                        O.f_2.b(1059078564, new EmergencyStepContent(remove$delegate, 9), $composer), null,
                        O.f_2.b(-710393050, new ChildDialogContent(removeTarget, 2), $composer),
                        O.f_2.b(-1595128857, new ChildDialogContent(removeTarget, 3), $composer), null, 0L, 0L, 0L, 0L, 0.0F, null, $composer, 1772598,
                        0, 16276);
            }
            $composer.q(false);
            // The health dialog draws while the flag is true. Its content gets the health level
            // holder as well as the context and scope, and it uses SetupKeys.setupKey08 and
            // setupKey09 as fixed content.
            if ((Boolean) healthDialog$delegate.getValue()) {
                $composer.U(1510693270);
                Object dismissValue = $composer.L();
                if (dismissValue == empty) {
                    dismissValue = new StateSetterAction(healthDialog$delegate, 6);
                    $composer.d0(dismissValue);
                }
                T3.a_2 onDismiss = (T3.a_2) dismissValue;
                $composer.q(false);
                D.N0_2.a(onDismiss, O.f_2.b(772850895, new DialogContent(healthDialog$delegate, warning$delegate, healthLevel, ctx, coroutineScope, settings), $composer), null,
                        O.f_2.b(-1200314483, new EmergencyStepContent(healthDialog$delegate, 10), $composer), null, SetupKeys.setupKey08, SetupKeys.setupKey09, null, 0L, 0L, 0L,
                        0L, 0.0F, null, $composer, 1772598, 0, 16276);
            }
        }
        G.r0_2 endRestartGroup = $composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new SetupScreenRenderer(settings, $changed, 17);
        }
    }

    /**
     * Writes value straight into the given MutableIntState.
     */
    public static final void setCount(androidx.compose.runtime.MutableIntState state, int value) {
        state.setIntValue(value);
    }

    /**
     * Shows alert cards from people this phone is a relative of. Visibility is derived first and
     * passed through FlagFunction to G.d_2.c. Only when visible are the alert list and ListSyncer
     * built. Closed alerts, and alerts whose id is in seenMessageTokens, are left out.
     */
    public static final void RelativesAlert(AlertSettings settings, Set seenMessageTokens, G.o_2 $composer, int $changed) {
        U3.i_2.e(settings, "settings");
        $composer.W(1224231324);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.h(settings) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // Two parameters, so the skip mask is 0x13 and the target 18: bit 0 clear and both pairs
        // at their lower values 2 and 16.
        if (((($changed & 0x30) == 0 ? $dirty | ($composer.h(seenMessageTokens) ? 32 : 16) : $dirty) & 0x13) == 18 && $composer.C()) {
            $composer.P();
        } else {
            Context ctx = (Context) $composer.k(AndroidCompositionLocals_androidKt.b);
            ProcheManager procheManager = ProcheManager.INSTANCE;
            // Visibility is recomputed only when ProcheManager.refreshCounterFlow changes. Changes to prefs
            // alone do not trigger it.
            int revision = ((Number) G.d_2.v(ProcheManager.refreshCounterFlow, $composer).getValue()).intValue();
            $composer.U(863395832);
            boolean revisionChanged = $composer.d(revision);
            Object shownValue = $composer.L();
            G.V_2 empty = G.k_2.a;
            if (revisionChanged || shownValue == empty) {
                U3.i_2.e(ctx, "ctx");
                String stored = ProcheManager.prefs(ctx).getString("proche.ofCount");
                Integer parsed;
                int ofCount;
                if (stored != null && (parsed = c4.o_2.k(stored)) != null) {
                    ofCount = parsed;
                } else {
                    ofCount = 0;
                }
                boolean hasRelatives;
                // An ofCount pref above 0 decides true at once. Otherwise loadProcheOf is scanned
                // and the do-while stops at the first entry that is not pending. Example:
                // [pending, accepted] gives true, while [pending] or an empty list gives false.
                decided: {
                    if (ofCount <= 0) {
                        List procheOf = ProcheManager.loadProcheOf(ctx);
                        noneAccepted: {
                            if (!procheOf.isEmpty()) {
                                Iterator iterator = procheOf.iterator();
                                do {
                                    if (!iterator.hasNext()) {
                                        break noneAccepted;
                                    }
                                } while (((ProcheOf) iterator.next()).isPending());
                                hasRelatives = true;
                                break decided;
                            }
                        }
                        hasRelatives = false;
                    } else {
                        hasRelatives = true;
                    }
                }
                shownValue = hasRelatives;
                $composer.d0(shownValue);
            }
            Boolean shown = (Boolean) shownValue;
            boolean shouldShow = shown;
            $composer.q(false);
            $composer.U(863407551);
            // The flag function is rebuilt only when g(shouldShow) reports a change, so it always
            // carries the current visibility.
            boolean flagChanged = $composer.g(shouldShow);
            Object effectValue = $composer.L();
            if (flagChanged || effectValue == empty) {
                effectValue = new FlagFunction(1, shouldShow);
                $composer.d0(effectValue);
            }
            T3.c_2 flagEffect = (T3.c_2) effectValue;
            $composer.q(false);
            G.d_2.c(shown, flagEffect, $composer);
            // The hidden path registers restart variant 0 before returning early, since it skips
            // the registration at the end, which uses variant 1.
            if (!shouldShow) {
                G.r0_2 endRestartGroup = $composer.u();
                if (endRestartGroup != null) {
                    endRestartGroup.d = new SetContent(settings, seenMessageTokens, $changed, 0);
                }
                return;
            }
            $composer.U(863416457);
            Object alertsValue = $composer.L();
            if (alertsValue == empty) {
                alertsValue = G.d_2.K(H3.v_2.g, G.V_2.l);
                $composer.d0(alertsValue);
            }
            G.b0_2 alerts$delegate = (G.b0_2) alertsValue;
            Object notifiedValue = ComposeUtils.nextGroup($composer, false, 863418993);
            if (notifiedValue == empty) {
                // The set is remembered without keys. The same set lives across recompositions and
                // is handed to ListSyncer, so its contents outlast any single load.
                notifiedValue = new LinkedHashSet<>();
                $composer.d0(notifiedValue);
            }
            Set notified = (Set) notifiedValue;
            $composer.q(false);
            G3.p_2 unit = G3.p_2.a;
            $composer.U(863421344);
            boolean invalid = $composer.h(settings) | $composer.h(ctx) | $composer.h(notified);
            Object loadValue = $composer.L();
            if (invalid || loadValue == empty) {
                // ListSyncer receives the alerts holder, the context, settings and the shared
                // notified set. It is rebuilt only if one of settings, context or the set changes.
                ListSyncer loadAlerts = new ListSyncer(settings, alerts$delegate, ctx, notified, null);
                $composer.d0(loadAlerts);
                loadValue = loadAlerts;
            }
            T3.e_2 loadEffect = (T3.e_2) loadValue;
            $composer.q(false);
            // The key passed here is the constant G3.p_2.a, the same object on every composition.
            G.d_2.e($composer, loadEffect, unit);
            Iterable alerts = (List) alerts$delegate.getValue();
            ArrayList visible = new ArrayList<>();
            for (Object element : alerts) {
                ProcheAlert alert = (ProcheAlert) element;
                // Example: with seenMessageTokens holding "a1", alerts a1 (open), a2 (closed) and
                // a3 (open) leave only a3 visible.
                if (!alert.closed && !seenMessageTokens.contains(alert.id)) {
                    visible.add(element);
                }
            }
            for (ProcheAlert alert : (ArrayList<ProcheAlert>) visible) {
                ProcheScreensKt.AlertCard(alert, $composer, 0);
            }
        }
        G.r0_2 endRestartGroup = $composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new SetContent(settings, seenMessageTokens, $changed, 1);
        }
    }

    /**
     * A settings row, "Je suis le proche de…", whose subtitle lists the accepted people this user
     * is a relative of. It is drawn when ProcheManager.isAvailable is true, or when the ofCount
     * pref or the ProcheOf list shows any entry.
     */
    public static final void InviteButton(AlertSettings settings, T3.a_2 onClick, G.o_2 $composer, int $changed) {
        U3.i_2.e(settings, "settings");
        U3.i_2.e(onClick, "onClick");
        $composer.W(-661738167);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.h(settings) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.h(onClick) ? 32 : 16;
        }
        if (($dirty & 0x13) == 18 && $composer.C()) {
            $composer.P();
        } else {
            Context ctx = (Context) $composer.k(AndroidCompositionLocals_androidKt.b);
            ProcheManager procheManager = ProcheManager.INSTANCE;
            G.U0_2 revisionState = G.d_2.v(ProcheManager.refreshCounterFlow, $composer);
            int revision = ((Number) revisionState.getValue()).intValue();
            $composer.U(910332323);
            boolean revisionChanged = $composer.d(revision);
            Object shownValue = $composer.L();
            G.V_2 empty = G.k_2.a;
            if (revisionChanged || shownValue == empty) {
                U3.i_2.e(ctx, "ctx");
                boolean visible;
                if (!ProcheManager.isAvailable(ctx)) {
                    String stored = ProcheManager.prefs(ctx).getString("proche.ofCount");
                    Integer parsed;
                    int ofCount;
                    if (stored != null && (parsed = c4.o_2.k(stored)) != null) {
                        ofCount = parsed;
                    } else {
                        ofCount = 0;
                    }
                    // Unlike RelativesAlert, any ProcheOf entry, pending ones included, makes the
                    // row visible here.
                    if (ofCount <= 0 && ProcheManager.loadProcheOf(ctx).isEmpty()) {
                        visible = false;
                    } else {
                        visible = true;
                    }
                } else {
                    visible = true;
                }
                shownValue = visible;
                $composer.d0(shownValue);
            }
            Boolean shown = (Boolean) shownValue;
            boolean shouldShow = shown;
            $composer.q(false);
            $composer.U(910334768);
            boolean invalid = $composer.g(shouldShow) | $composer.h(ctx) | $composer.h(settings);
            Object effectValue = $composer.L();
            if (invalid || effectValue == empty) {
                // SetupKeys2 is rebuilt with the current visibility, context and settings, and
                // then passed to G.d_2.e with shown.
                effectValue = new SetupKeys2(null, ctx, settings, shouldShow);
                $composer.d0(effectValue);
            }
            T3.e_2 syncEffect = (T3.e_2) effectValue;
            $composer.q(false);
            G.d_2.e($composer, syncEffect, shown);
            if (!shouldShow) {
                G.r0_2 endRestartGroup = $composer.u();
                if (endRestartGroup != null) {
                    endRestartGroup.d = new ScreenContent2(settings, onClick, $changed, 8);
                }
                return;
            }
            // Reads the same revision state again, so the summary is recomputed on every revision
            // change independently of the visibility value.
            int revision2 = ((Number) revisionState.getValue()).intValue();
            $composer.U(910338047);
            boolean revisionChanged2 = $composer.d(revision2);
            Object namesValue = $composer.L();
            if (revisionChanged2 || namesValue == empty) {
                Iterable procheOf = ProcheManager.loadProcheOf(ctx);
                ArrayList accepted = new ArrayList<>();
                for (Object element : procheOf) {
                    if (!((ProcheOf) element).isPending()) {
                        accepted.add(element);
                    }
                }
                ArrayList names = new ArrayList<>(H3.o_2.m(accepted));
                for (ProcheOf proche : (ArrayList<ProcheOf>) accepted) {
                    names.add(proche.name);
                }
                // Only accepted entries give names. With none, the list becomes null and the text
                // falls back to "Personne". Example: accepted "Ana" and "Léo" are passed with
                // separator ", ".
                if (names.isEmpty()) {
                    names = null;
                }
                String joined;
                if (names == null || (joined = H3.m_2.x(names, ", ", null, null, null, 62)) == null) {
                    joined = "Personne";
                }
                namesValue = joined;
                $composer.d0(namesValue);
            }
            String userText = (String) namesValue;
            $composer.q(false);
            // $dirty << 9 & 0xe000 moves onClick's pair (bits 4-5) to bits 13-14, the fifth
            // argument's slot. Example: 32 << 9 is 16384.
            ComposeWidgetsKt.SettingsRow("J", PaletteColors.secondaryText, "Je suis le proche de\u2026", userText, onClick, true, $composer, $dirty << 9 & 0xe000 | 0x301b6, 0);
        }
        G.r0_2 endRestartGroup = $composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ScreenContent2(settings, onClick, $changed, 9);
        }
    }

    /**
     * The "Mes proches reliés" row. Its visibility follows InviteButton's rule but uses the
     * "proche.count" pref and loadProches. Its subtitle gives precedence to pending requests over
     * accepted names.
     */
    public static final void MyRelativesButton(AlertSettings settings, T3.a_2 onClick, G.o_2 $composer, int $changed) {
        U3.i_2.e(settings, "settings");
        U3.i_2.e(onClick, "onClick");
        $composer.W(1746304581);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.h(settings) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.h(onClick) ? 32 : 16;
        }
        if (($dirty & 0x13) == 18 && $composer.C()) {
            $composer.P();
        } else {
            Context ctx = (Context) $composer.k(AndroidCompositionLocals_androidKt.b);
            ProcheManager procheManager = ProcheManager.INSTANCE;
            G.U0_2 revisionState = G.d_2.v(ProcheManager.refreshCounterFlow, $composer);
            int revision = ((Number) revisionState.getValue()).intValue();
            $composer.U(-996465216);
            boolean revisionChanged = $composer.d(revision);
            Object shownValue = $composer.L();
            G.V_2 empty = G.k_2.a;
            if (revisionChanged || shownValue == empty) {
                U3.i_2.e(ctx, "ctx");
                boolean visible;
                if (!ProcheManager.isAvailable(ctx)) {
                    String stored = ProcheManager.prefs(ctx).getString("proche.count");
                    Integer parsed;
                    int count;
                    if (stored != null && (parsed = c4.o_2.k(stored)) != null) {
                        count = parsed;
                    } else {
                        count = 0;
                    }
                    // Visible when isAvailable is true, when the count pref is above 0, or when
                    // any link exists, pending ones included.
                    if (count <= 0 && ProcheManager.loadProches(ctx).isEmpty()) {
                        visible = false;
                    } else {
                        visible = true;
                    }
                } else {
                    visible = true;
                }
                shownValue = visible;
                $composer.d0(shownValue);
            }
            Boolean shown = (Boolean) shownValue;
            boolean shouldShow = shown;
            $composer.q(false);
            $composer.U(-996462805);
            boolean invalid = $composer.g(shouldShow) | $composer.h(ctx) | $composer.h(settings);
            Object effectValue = $composer.L();
            if (invalid || effectValue == empty) {
                effectValue = new SetupKeys3(null, ctx, settings, shouldShow);
                $composer.d0(effectValue);
            }
            T3.e_2 syncEffect = (T3.e_2) effectValue;
            $composer.q(false);
            G.d_2.e($composer, syncEffect, shown);
            if (!shouldShow) {
                G.r0_2 endRestartGroup = $composer.u();
                if (endRestartGroup != null) {
                    endRestartGroup.d = new ScreenContent2(settings, onClick, $changed, 10);
                }
                return;
            }
            int revision2 = ((Number) revisionState.getValue()).intValue();
            $composer.U(-996459621);
            boolean revisionChanged2 = $composer.d(revision2);
            Object summaryValue = $composer.L();
            if (revisionChanged2 || summaryValue == empty) {
                List links = ProcheManager.loadProches(ctx);
                int pendingCount;
                if (links.isEmpty()) {
                    pendingCount = 0;
                } else {
                    Iterator iterator = links.iterator();
                    pendingCount = 0;
                    while (iterator.hasNext()) {
                        // Counts pending links. The < 0 test only trips if the counter wraps past
                        // Integer.MAX_VALUE.
                        if (((ProcheLink) iterator.next()).isPending() && ++pendingCount < 0) {
                            H3.n_2.k();
                            throw null;
                        }
                    }
                }
                ArrayList accepted = new ArrayList<>();
                Iterator iterator = links.iterator();
                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    if (!((ProcheLink) element).isPending()) {
                        accepted.add(element);
                    }
                }
                ArrayList names = new ArrayList<>(H3.o_2.m(accepted));
                for (ProcheLink link : (ArrayList<ProcheLink>) accepted) {
                    names.add(link.name);
                }
                if (pendingCount > 0) {
                    // Any pending request wins over names. Example: 1 pending gives "1 demande en
                    // attente", 3 give "3 demandes en attente". With none pending, accepted names
                    // are joined with ", ", or "Aucun pour l'instant" appears when there are none.
                    summaryValue = pendingCount == 1 ? "1 demande en attente" : pendingCount + " demandes en attente";
                } else if (!names.isEmpty()) {
                    summaryValue = H3.m_2.x(names, ", ", null, null, null, 62);
                } else {
                    summaryValue = "Aucun pour l'instant";
                }
                $composer.d0(summaryValue);
            }
            String userText = (String) summaryValue;
            $composer.q(false);
            ComposeWidgetsKt.SettingsRow("R", PaletteColors.accent, "Mes proches reli\u00e9s", userText, onClick, true, $composer, $dirty << 9 & 0xe000 | 0x301b6, 0);
        }
        G.r0_2 endRestartGroup = $composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ScreenContent2(settings, onClick, $changed, 11);
        }
    }

    /**
     * A reminder card about linked relatives. It shows only when a reminder is due, the user has
     * not dismissed it here, and at least one accepted link exists. Otherwise it returns early
     * with restart variant 6.
     */
    public static final void ReminderBanner(AlertSettings settings, T3.a_2 onOpenList, G.o_2 $composer, int $changed) {
        U3.i_2.e(settings, "settings");
        U3.i_2.e(onOpenList, "onOpenList");
        $composer.W(1307236397);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.h(settings) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (((($changed & 0x30) == 0 ? $dirty | ($composer.h(onOpenList) ? 32 : 16) : $dirty) & 0x13) == 18 && $composer.C()) {
            $composer.P();
        } else {
            Context ctx = (Context) $composer.k(AndroidCompositionLocals_androidKt.b);
            ProcheManager procheManager = ProcheManager.INSTANCE;
            G.U0_2 revisionState = G.d_2.v(ProcheManager.refreshCounterFlow, $composer);
            $composer.U(-993134151);
            Object dismissedValue = $composer.L();
            G.V_2 empty = G.k_2.a;
            if (dismissedValue == empty) {
                // Kept with no keys, so once the card's content sets it to true, a revision change
                // does not bring the card back while this slot lives.
                dismissedValue = G.d_2.K(Boolean.FALSE, G.V_2.l);
                $composer.d0(dismissedValue);
            }
            G.b0_2 dismissed$delegate = (G.b0_2) dismissedValue;
            $composer.q(false);
            int revision = ((Number) revisionState.getValue()).intValue();
            $composer.U(-993132478);
            boolean revisionChanged = $composer.d(revision);
            Object dueValue = $composer.L();
            if (revisionChanged || dueValue == empty) {
                U3.i_2.e(ctx, "ctx");
                // All three conditions must hold: count above 0, a stored "reminderAt", and at
                // least 180 days elapsed. Example: a reminderAt 200 days old with count 2 is due,
                // while a missing reminderAt never is.
                Long reminderAt = ProcheManager.loadTimestamp(ctx, "reminderAt");
                long now = System.currentTimeMillis();
                String stored = ProcheManager.prefs(ctx).getString("proche.count");
                Integer parsed;
                int count;
                if (stored != null && (parsed = c4.o_2.k(stored)) != null) {
                    count = parsed;
                } else {
                    count = 0;
                }
                // 15552000000 ms = 180 days since the last reminder
                dueValue = count > 0 && reminderAt != null && now - reminderAt >= 15552000000L;
                $composer.d0(dueValue);
            }
            Boolean due = (Boolean) dueValue;
            boolean recoveryDue = due;
            $composer.q(false);
            $composer.U(-993127310);
            boolean invalid = $composer.g(recoveryDue) | $composer.h(ctx) | $composer.h(settings);
            Object effectValue = $composer.L();
            if (invalid || effectValue == empty) {
                // SetupKeys4 is rebuilt with the due flag, context and settings, and passed to
                // G.d_2.e with due.
                effectValue = new SetupKeys4(null, ctx, settings, recoveryDue);
                $composer.d0(effectValue);
            }
            T3.e_2 syncEffect = (T3.e_2) effectValue;
            $composer.q(false);
            G.d_2.e($composer, syncEffect, due);
            int revision2 = ((Number) revisionState.getValue()).intValue();
            $composer.U(-993124850);
            boolean revisionChanged2 = $composer.d(revision2);
            Object namesValue = $composer.L();
            if (revisionChanged2 || namesValue == empty) {
                Iterable links = ProcheManager.loadProches(ctx);
                ArrayList accepted = new ArrayList<>();
                for (Object element : links) {
                    if (!((ProcheLink) element).isPending()) {
                        accepted.add(element);
                    }
                }
                ArrayList names = new ArrayList<>(H3.o_2.m(accepted));
                // namesValue points at the list before it is filled. The filled object is the one
                // stored, so the stored list ends up with every accepted name.
                namesValue = names;
                for (ProcheLink link : (ArrayList<ProcheLink>) accepted) {
                    names.add(link.name);
                }
                $composer.d0(namesValue);
            }
            List talking = (List) namesValue;
            $composer.q(false);
            // Any of the three failing conditions hides the card for this composition.
            // talking.isEmpty() covers the case where every link is still pending.
            if (!recoveryDue || (Boolean) dismissed$delegate.getValue() || talking.isEmpty()) {
                G.r0_2 endRestartGroup = $composer.u();
                if (endRestartGroup != null) {
                    endRestartGroup.d = new ScreenContent2(settings, onOpenList, $changed, 6);
                }
                return;
            }
            D.x_2 cardColors = D.N0_2.h(PaletteColors.warningBackground, $composer, 6);
            // The card is drawn on PaletteColors.warningBackground. Its content receives the
            // names, context, onOpenList and the dismissed holder.
            D.N0_2.c(androidx.compose.foundation.layout.c_2.a, null, cardColors, null, null,
                    O.f_2.b(1919252347, new ContactsCard(talking, ctx, onOpenList, dismissed$delegate), $composer), $composer, 196614);
        }
        G.r0_2 endRestartGroup = $composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ScreenContent2(settings, onOpenList, $changed, 7);
        }
    }

    /**
     * Lists the people whose alerts ring this phone (the ProcheOf list). It offers an add flow and
     * an edit dialog per person. State covers the list, a refresh counter, an add flag, an editing
     * target, a warning and canLink, and follows the same pattern as RelativesSection.
     */
    public static final void AlertRecipientsSection(AlertSettings settings, G.o_2 $composer, int $changed) {
        U3.i_2.e(settings, "settings");
        $composer.W(1764686294);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.h(settings) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($dirty & 3) == 2 && $composer.C()) {
            $composer.P();
        } else {
            Context ctx = (Context) $composer.k(AndroidCompositionLocals_androidKt.b);
            Object rememberedScope = $composer.L();
            G.V_2 empty = G.k_2.a;
            i4.e_2 coroutineScope = ((G.x_2) (rememberedScope == empty ? m.j_2.d(G.d_2.z($composer), $composer) : rememberedScope)).g;
            $composer.U(1415730957);
            Object linksValue = $composer.L();
            G.V_2 policy = G.V_2.l;
            if (linksValue == empty) {
                ProcheManager procheManager = ProcheManager.INSTANCE;
                // Seeded from loadProcheOf once. Afterwards the list changes only through
                // LoadAlertList, which runs whenever refresh changes.
                linksValue = G.d_2.K(ProcheManager.loadProcheOf(ctx), policy);
                $composer.d0(linksValue);
            }
            G.b0_2 links$delegate = (G.b0_2) linksValue;
            Object refreshValue = ComposeUtils.nextGroup($composer, false, 1415733427);
            if (refreshValue == empty) {
                refreshValue = G.d_2.I(0);
                $composer.d0(refreshValue);
            }
            G.f0_2 refresh = (G.f0_2) refreshValue;
            Object addValue = ComposeUtils.nextGroup($composer, false, 1415735124);
            if (addValue == empty) {
                addValue = G.d_2.K(Boolean.FALSE, policy);
                $composer.d0(addValue);
            }
            G.b0_2 add$delegate = (G.b0_2) addValue;
            Object editingValue = ComposeUtils.nextGroup($composer, false, 1415736862);
            if (editingValue == empty) {
                editingValue = G.d_2.K(null, policy);
                $composer.d0(editingValue);
            }
            G.b0_2 editing$delegate = (G.b0_2) editingValue;
            Object alertWarnValue = ComposeUtils.nextGroup($composer, false, 1415738780);
            if (alertWarnValue == empty) {
                alertWarnValue = G.d_2.K(null, policy);
                $composer.d0(alertWarnValue);
            }
            G.b0_2 alertWarn$delegate = (G.b0_2) alertWarnValue;
            Object enabledValue = ComposeUtils.nextGroup($composer, false, 1415740792);
            if (enabledValue == empty) {
                ProcheManager procheManager = ProcheManager.INSTANCE;
                enabledValue = ProcheManager.isAvailable(ctx);
                $composer.d0(enabledValue);
            }
            // Read only on first use, like canLink in RelativesSection.
            boolean canLink = (Boolean) enabledValue;
            $composer.q(false);
            $composer.U(1415743806);
            Object warnValue = $composer.L();
            if (warnValue == empty) {
                warnValue = new FieldUpdateCallback(alertWarn$delegate, 21);
                $composer.d0(warnValue);
            }
            T3.c_2 onWarn = (T3.c_2) warnValue;
            $composer.q(false);
            int settingsDirty = $dirty & 0xe;
            // 0x30 marks the onWarn pair as set. The launcher's messages are tied to
            // alertWarn$delegate through this onWarn.
            T3.c_2 handlePin = rememberDeviceCredentialLauncher(settings, onWarn, $composer, settingsDirty | 0x30);
            Integer refreshKey = refresh.g();
            $composer.U(1415745166);
            boolean invalidLoad = $composer.h(ctx) | $composer.h(settings);
            Object loadValue = $composer.L();
            if (invalidLoad || loadValue == empty) {
                loadValue = new LoadAlertList(links$delegate, null, ctx, settings);
                $composer.d0(loadValue);
            }
            T3.e_2 loadEffect = (T3.e_2) loadValue;
            $composer.q(false);
            G.d_2.e($composer, loadEffect, refreshKey);
            $composer.U(1415747519);
            // While the add flag is true, the whole section becomes the scan screen. Back, pick
            // and discard are CounterAction variants 4, 5 and 6 on the add flag and refresh. The
            // function then returns early with restart variant 15.
            if ((Boolean) add$delegate.getValue()) {
                $composer.U(1415748367);
                Object doneValue = $composer.L();
                if (doneValue == empty) {
                    doneValue = new CounterAction(add$delegate, refresh, 4);
                    $composer.d0(doneValue);
                }
                T3.a_2 onDone = (T3.a_2) doneValue;
                $composer.q(false);
                BackHandlers.onBack(false, onDone, $composer, 48, 1);
                $composer.U(1415753583);
                Object pickValue = $composer.L();
                if (pickValue == empty) {
                    pickValue = new CounterAction(add$delegate, refresh, 5);
                    $composer.d0(pickValue);
                }
                T3.a_2 onPick = (T3.a_2) pickValue;
                Object discardValue = ComposeUtils.nextGroup($composer, false, 1415754927);
                if (discardValue == empty) {
                    discardValue = new CounterAction(add$delegate, refresh, 6);
                    $composer.d0(discardValue);
                }
                T3.a_2 onDiscard = (T3.a_2) discardValue;
                $composer.q(false);
                // 0x36db0 pre-sets the pairs of the fixed arguments. Only settings' pair comes
                // from $dirty.
                OnboardingScreensKt.ScanScreen(settings, onPick, onDiscard, "\u00catre pr\u00e9venu pour un proche", true, false, $composer, 0x36db0 | settingsDirty);
                $composer.q(false);
                G.r0_2 endRestartGroup = $composer.u();
                if (endRestartGroup != null) {
                    endRestartGroup.d = new SetupScreenRenderer(settings, $changed, 15);
                }
                return;
            }
            $composer.q(false);
            long textSize = TextUnits.sp(18);
            D.k1_2.b("Votre t\u00e9l\u00e9phone sonne aussi, o\u00f9 que vous soyez, si l'une de ces personnes donne l'alerte.",
                    null, 0L, textSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 3078, 0, 131062);
            $composer.U(1415758867);
            // An empty list shows "Personne" under the explanation text. The loop below then draws
            // no rows.
            if (((List) links$delegate.getValue()).isEmpty()) {
                D.k1_2.b("Personne", null, PaletteColors.secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, $composer, 390, 0, 131066);
            }
            $composer.q(false);
            $composer.U(1415761260);
            for (ProcheOf proche : (List<ProcheOf>) links$delegate.getValue()) {
                $composer.U(216406336);
                boolean procheChanged = $composer.f(proche);
                Object editValue = $composer.L();
                if (procheChanged || editValue == empty) {
                    // Each row's edit action is rebuilt when f(proche) reports a change. It holds
                    // the entry and the editing holder, which opens the dialog further down.
                    editValue = new SetValueAction2(proche, editing$delegate, 0);
                    $composer.d0(editValue);
                }
                T3.a_2 onEdit = (T3.a_2) editValue;
                $composer.q(false);
                ProcheScreensKt.ProcheOfRow(proche, onEdit, $composer, 0);
            }
            $composer.q(false);
            $composer.U(1415763349);
            if (canLink) {
                long buttonColor = PaletteColors.primary;
                $composer.U(1415765791);
                boolean pinChanged = $composer.f(handlePin);
                Object addAction = $composer.L();
                if (pinChanged || addAction == empty) {
                    // This ProtectedAction variant gets the add flag in place of a scope and
                    // pairing holder. The button appears only when canLink is true.
                    addAction = new ProtectedAction(handlePin, alertWarn$delegate, add$delegate, 7);
                    $composer.d0(addAction);
                }
                T3.a_2 onAdd = (T3.a_2) addAction;
                $composer.q(false);
                ComposeWidgetsKt.PrimaryButton("\u00catre pr\u00e9venu pour un proche", buttonColor, onAdd, null, null, null, 0.0F, 0, null, 0L, false, $composer,
                        54, 0, 2040);
            }
            $composer.q(false);
            String warning = (String) alertWarn$delegate.getValue();
            $composer.U(1415767780);
            if (warning != null) {
                D.k1_2.b(warning, null, 0L, 0L, null, F0.l_2.k, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer,
                        196608, 0, 131038);
            }
            $composer.q(false);
            ProcheOf editTarget = (ProcheOf) editing$delegate.getValue();
            if (editTarget != null) {
                $composer.U(216415683);
                Object dismissValue = $composer.L();
                if (dismissValue == empty) {
                    dismissValue = new StateSetterAction(editing$delegate, 3);
                    $composer.d0(dismissValue);
                }
                T3.a_2 onDismiss = (T3.a_2) dismissValue;
                $composer.q(false);
                // The edit dialog is dismissed by StateSetterAction variant 3 on the editing
                // holder. SetupKeys5 gets the editing, warning and refresh holders plus the
                // context, scope, target and settings.
                D.N0_2.a(onDismiss, O.f_2.b(-1368151856, new SetupKeys5(editing$delegate, alertWarn$delegate, refresh, ctx, coroutineScope, editTarget, settings), $composer), null,
                        O.f_2.b(78429010, new EmergencyStepContent(editing$delegate, 11), $composer), null,
                        O.f_2.b(1525009876, new NotifyExitDialog(editTarget, 0), $composer), SetupKeys.setupKey13, null, 0L, 0L, 0L, 0L, 0.0F, null,
                        $composer, 1772598, 0, 16276);
            }
        }
        G.r0_2 endRestartGroup = $composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new SetupScreenRenderer(settings, $changed, 16);
        }
    }

    /**
     * Converts settings.getContacts() into a JSON array. The contacts first pass through H3.m_2.D
     * with 2. Each contact becomes an object with "name" and "phone", plus "sms": true only when
     * smsPhone is non-null and equals phone. Example: phone and smsPhone both "0600" adds "sms":
     * true, while a different smsPhone adds nothing. Building goes through an intermediate map per
     * contact before each JSONObject is filled.
     */
    public static JSONArray buildContactsJson(AlertSettings settings) throws JSONException {
        U3.i_2.e(settings, "settings");
        Iterable contacts = H3.m_2.D(2, settings.getContacts());
        ArrayList maps = new ArrayList<>(H3.o_2.m(contacts));
        for (Contact contact : (Iterable<Contact>) contacts) {
            I3.g_2 entryMap = new I3.g_2();
            entryMap.put("name", contact.name);
            String phone = contact.phone;
            entryMap.put("phone", phone);
            String smsPhone = contact.smsPhone;
            if (smsPhone != null && smsPhone.equals(phone)) {
                entryMap.put("sms", Boolean.TRUE);
            }
            maps.add(entryMap.b());
        }
        ArrayList objects = new ArrayList<>(H3.o_2.m(maps));
        for (Map map : (ArrayList<Map>) maps) {
            JSONObject object = new JSONObject();
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                // JSONObject.put drops a key whose value is null, so a null name or phone is
                // absent from that object. put can throw JSONException, which this method
                // declares.
                object.put((String) entry.getKey(), entry.getValue());
            }
            objects.add(object);
        }
        return new JSONArray(objects);
    }

    /**
     * Returns the callback that callers use to guard actions. It keeps a pending-action holder, a
     * PIN-dialog flag and a holder for onMessage, and registers an activity-result launcher whose
     * result callback works on the pending action. While the flag is true, a PIN dialog ("Votre
     * code normal") is drawn, dismissed by ResetActions on the flag and pending action. The U()
     * call at the start is matched by the final q(false).
     */
    public static final T3.c_2 rememberDeviceCredentialLauncher(AlertSettings settings, T3.c_2 onMessage, G.o_2 $composer, int $changed) {
        U3.i_2.e(settings, "settings");
        U3.i_2.e(onMessage, "onMessage");
        $composer.U(-1848885002);
        Context ctx = (Context) $composer.k(AndroidCompositionLocals_androidKt.b);
        $composer.U(1769195076);
        Object pendingValue = $composer.L();
        G.V_2 empty = G.k_2.a;
        G.V_2 policy = G.V_2.l;
        if (pendingValue == empty) {
            pendingValue = G.d_2.K(null, policy);
            $composer.d0(pendingValue);
        }
        G.b0_2 pendingAction$delegate = (G.b0_2) pendingValue;
        Object flagValue = ComposeUtils.nextGroup($composer, false, 1769197206);
        if (flagValue == empty) {
            flagValue = G.d_2.K(Boolean.FALSE, policy);
            $composer.d0(flagValue);
        }
        G.b0_2 flag$delegate = (G.b0_2) flagValue;
        $composer.q(false);
        G.b0_2 cb$delegate = G.d_2.N(onMessage, $composer);
        g.a_2 contract = new g.a_2(2);
        $composer.U(1769203421);
        Object resultValue = $composer.L();
        if (resultValue == empty) {
            // Built once over the pending-action holder and passed as the launcher's result
            // callback, so the result of the launched credential screen acts on that same holder.
            resultValue = new FieldUpdateCallback(pendingAction$delegate, 22);
            $composer.d0(resultValue);
        }
        T3.c_2 onResult = (T3.c_2) resultValue;
        $composer.q(false);
        d.i_2 launcher = ActivityResults.rememberLauncher(contract, onResult, $composer, 48);
        $composer.U(1769229900);
        if ((Boolean) flag$delegate.getValue()) {
            $composer.U(1769231644);
            Object dismissValue = $composer.L();
            if (dismissValue == empty) {
                dismissValue = new ResetActions(flag$delegate, pendingAction$delegate, 7);
                $composer.d0(dismissValue);
            }
            T3.a_2 onDismissRequest = (T3.a_2) dismissValue;
            $composer.q(false);
            $composer.U(1769233211);
            boolean invalid = $composer.h(settings) | $composer.h(ctx) | $composer.h(launcher) | $composer.f(cb$delegate);
            Object pinValue = $composer.L();
            if (invalid || pinValue == empty) {
                // This handler variant takes the flag holder second, ahead of the context. It is
                // used as the PIN dialog's confirm callback and rebuilt when settings, context,
                // launcher or the message holder changes.
                PinCodeHandler pinHandler = new PinCodeHandler(settings, flag$delegate, ctx, launcher, pendingAction$delegate, cb$delegate);
                $composer.d0(pinHandler);
                pinValue = pinHandler;
            }
            T3.c_2 onPin = (T3.c_2) pinValue;
            $composer.q(false);
            PinDialogs.PinDialog("Votre code normal", onDismissRequest, onPin, $composer, 54);
        }
        $composer.q(false);
        $composer.U(1769242088);
        boolean invalid = $composer.h(settings) | $composer.h(ctx) | $composer.h(launcher) | $composer.f(cb$delegate);
        Object runValue = $composer.L();
        if (invalid || runValue == empty) {
            // The returned handler has the same inputs as the dialog's but takes the
            // pending-action holder second. Its rebuild check is identical.
            PinCodeHandler runHandler = new PinCodeHandler(settings, pendingAction$delegate, flag$delegate, ctx, launcher, cb$delegate);
            $composer.d0(runHandler);
            runValue = runHandler;
        }
        T3.c_2 run = (T3.c_2) runValue;
        $composer.q(false);
        $composer.q(false);
        return run;
    }

    /**
     * Runs the device-credential step for a guarded action. With a keyguard intent available, it
     * launches that intent, and on failure clears the pending action and reports a message. With
     * no intent and no PIN in settings, it clears the pending action and reports that codes must
     * be set first. With no intent but a PIN set, it runs the pending action at once.
     */
    public static final void launchDeviceCredential(Context ctx, AlertSettings settings, d.i_2 launcher, G.b0_2 pendingAction$delegate, G.b0_2 cb$delegate) {
        // createConfirmDeviceCredentialIntent returns null when the device has no secure lock
        // screen. That null is what routes to the two branches below.
        Intent intent = ctx.getSystemService(KeyguardManager.class)
                .createConfirmDeviceCredentialIntent("Relier un proche", "Confirmez que c'est bien vous.");
        String ifNoPin = settings.hasPin() ? null
                : "Pour ajouter un appareil, d\u00e9finissez d'abord vos codes d'annulation (plus bas, \u00ab Codes d'annulation \u00bb).";
        String fallback = "Pour relier un proche, d\u00e9finissez d'abord vos codes d'annulation (R\u00e9glages \u2192 Codes d'annulation).";
        String ifNoLock;
        // ifNoLock is non-null exactly when settings.hasPin() is false.
        if (ifNoPin != null) {
            ifNoLock = "Pour relier un proche, d\u00e9finissez d'abord vos codes d'annulation (R\u00e9glages \u2192 Codes d'annulation).";
        } else {
            ifNoLock = null;
        }
        if (intent != null) {
            Object result;
            try {
                // Any Throwable from launching is caught. The message in failure.getMessage() is
                // passed to the callback held in cb$delegate, or the fallback text when that
                // message is null.
                launcher.a(intent);
                result = G3.p_2.a;
            } catch (Throwable e) {
                result = Failures.createFailure(e);
            }
            Throwable failure = G3.l_2.a(result);
            if (failure != null) {
                // On failure the pending action is cleared before reporting, so it cannot run
                // later from this attempt.
                pendingAction$delegate.setValue(null);
                T3.c_2 callback = (T3.c_2) cb$delegate.getValue();
                String message = failure.getMessage();
                callback.h(message != null ? message : fallback);
            }
        } else if (ifNoLock != null) {
            pendingAction$delegate.setValue(null);
            ((T3.c_2) cb$delegate.getValue()).h(ifNoLock);
        } else {
            // The action is read, then the holder is cleared before a() runs, so the holder is
            // already null while the action executes. A null holder simply does nothing.
            T3.a_2 pendingAction = (T3.a_2) pendingAction$delegate.getValue();
            pendingAction$delegate.setValue(null);
            if (pendingAction != null) {
                pendingAction.a();
            }
        }
    }
}
