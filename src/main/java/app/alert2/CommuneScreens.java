package app.alert2;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import app.alert.ActionHandler;
import app.alert.IconButtonContent;
import app.alert.ActionLambda;
import app.alert.PageKeys;
import app.alert.ComposeUtils;
import app.alert.ShareCodeAction;
import app.alert.ContactPickerCallback;
import app.alert.ComposableRestarter;
import app.alert.CounterAction;
import app.alert.LoadListLambda;
import app.alert.ConsentHandler;
import app.alert.ScreenContentLambda;
import app.alert.SectionRenderer;
import app.alert.OfflineCountChecker;
import app.alert.PermissionResultHandler;
import app.alert.ContactPickResult;
import app.alert.PinCheckCoroutine;
import app.alert.PostalCodeSearch;
import app.alert.PostalCodeSearchScreen;
import app.alert.MultiActionTask;
import app.alert.ReferentDetailsContent;
import app.alert.ComposableDispatcher;
import app.alert.NeighborAlertContent;
import app.alert.ScreenComposable;
import app.alert.SetupDisposableEffect;
import app.alert.SemanticsDescriber;
import app.alert.SetStateAction;
import app.alert.SetupScreenRenderer;
import runtime.CountSource;
import runtime.MutableState;
import app.alert.ResumeCounterEffect;
import functions.ActionFn1;
import functions.Callback;
import app.alert.ButtonLabelContent;
import app.alert.SirenTestContent;
import app.alert.ResetActions;
import app.commune.AlertSettings;
import app.commune.ChosenCommune;
import app.commune.CommuneCard;
import app.commune.CommuneRef;
import app.commune.CommuneSync;
import app.commune.MairieMessages;
import app.commune.MessageMairie;
import app.commune.Neighborhood;
import app.commune.Person;
import app.commune.PhoneNumbers;
import app.commune.ProcheLink;
import app.commune.UserProfile;
import app.json.JsonFields;
import storage.PreferenceStore;
import app.widget.ChoiceFunction;

/**
 * Has no fields and only static functions, so all screen state lives in the holder objects each
 * function builds and in the objects it passes on to content and dialogs.
 */
public abstract class CommuneScreens {
    /**
     * Builds the commune editor. It prepares holders for the typed postal code, the last code
     * searched, the search results, a busy flag and a message, and builds a PinCheckCoroutine over
     * most of them. All of them go to PostalCodeSearchScreen inside D.N0_2.a. The calling section
     * supplies onDone and onCancel, and these are how the dialog's outcome reaches that section's
     * own holders; each of the three sections in this class passes its own pair.
     */
    public static final void CommuneEditorDialog(int changed, G.o_2 composer, T3.a_2 onCancel, T3.c_2 onDone, AlertSettings settings) {
        U3.i_2.e(settings, "settings");
        U3.i_2.e(onDone, "onDone");
        U3.i_2.e(onCancel, "onCancel");
        composer.W(-1792927150);
        int dirty;
        // Bits 1-2 (mask 6) of changed describe settings. When the caller left them at 0,
        // composer.h(settings) decides: 4 when it returns true, 2 when false. Bits 4-5 (mask 0x30)
        // do the same for onDone with 32 or 16, and bits 7-8 (mask 0x180) do it for onCancel with
        // 256 or 128; a caller that already filled a slot keeps its own bits there.
        if ((changed & 6) == 0) {
            dirty = (composer.h(settings) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onDone) ? 32 : 16;
        }
        int dirty2 = (changed & 0x180) == 0 ? dirty | (composer.h(onCancel) ? 256 : 128) : dirty;
        // Worked example: when all three h calls return false, dirty2 is 2|16|128 = 146, and 146 &
        // 0x93 is 146, so if composer.C() also returns true, only composer.P() runs. Any true h
        // result puts 4, 32 or 256 in that place and the test fails, so the body is built. Bit 0
        // of changed must also be clear for the test to pass.
        if ((dirty2 & 0x93) == 146 && composer.C()) {
            composer.P();
        } else {
            Context ctx = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            Object scopeHolder = composer.L();
            G.V_2 empty = G.k_2.a;
            // scope is taken from the holder when one comes back, otherwise from m.j_2.d. It is
            // read before composer.U(1157757954) and is used both by the PinCheckCoroutine and by
            // PostalCodeSearchScreen.
            i4.e_2 scope = ((G.x_2) (scopeHolder == empty ? m.j_2.d(G.d_2.z(composer), composer) : scopeHolder)).g;
            composer.U(1157757954);
            Object codeHolder = composer.L();
            G.V_2 policy = G.V_2.l;
            if (codeHolder == empty) {
                // The typed code starts from the postal code of the commune saved by
                // CommuneSync.loadCommune, or "" when nothing is saved or the saved commune has no
                // postal code. This runs only in the branch where codeHolder equals empty, so
                // loadCommune is not called again while an earlier holder comes back.
                ChosenCommune chosenCommune = CommuneSync.loadCommune(ctx);
                String postalCode;
                if (chosenCommune == null || (postalCode = chosenCommune.postal) == null) {
                    postalCode = "";
                }
                codeHolder = G.d_2.K(postalCode, policy);
                composer.d0(codeHolder);
            }
            G.b0_2 codeState = (G.b0_2) codeHolder;
            // The next four holders follow the same rule. lastSearch, results and message start as
            // null, and busy starts as FALSE.
            Object lastSearchHolder = ComposeUtils.nextRemembered(composer, false, 1157760627);
            if (lastSearchHolder == empty) {
                lastSearchHolder = G.d_2.K(null, policy);
                composer.d0(lastSearchHolder);
            }
            G.b0_2 lastSearchState = (G.b0_2) lastSearchHolder;
            Object resultsHolder = ComposeUtils.nextRemembered(composer, false, 1157762988);
            if (resultsHolder == empty) {
                resultsHolder = G.d_2.K(null, policy);
                composer.d0(resultsHolder);
            }
            G.b0_2 resultsState = (G.b0_2) resultsHolder;
            Object busyHolder = ComposeUtils.nextRemembered(composer, false, 1157764868);
            if (busyHolder == empty) {
                busyHolder = G.d_2.K(Boolean.FALSE, policy);
                composer.d0(busyHolder);
            }
            G.b0_2 busyState = (G.b0_2) busyHolder;
            Object messageHolder = ComposeUtils.nextRemembered(composer, false, 1157766540);
            if (messageHolder == empty) {
                messageHolder = G.d_2.K(null, policy);
                composer.d0(messageHolder);
            }
            G.b0_2 messageState = (G.b0_2) messageHolder;
            composer.q(false);
            // homePoint copies both parts of settings.getHomePoint() into a CheckResult, or is
            // null when there is no home point. getHomePoint() is called once for the test and
            // once more for each part.
            app.alert.CheckResult homePoint = settings.getHomePoint() == null ? null : new app.alert.CheckResult(settings.getHomePoint().getFirst(), settings.getHomePoint().getSecond());
            // coordinates is computed only when a home point exists: its g and h fields are read
            // as doubles and passed to SettingsScreens2.encodeGeohash with 5 as the last argument.
            // Without a home point, both homePoint and coordinates reach PostalCodeSearchScreen as
            // null.
            String coordinates = homePoint != null ? SettingsScreens2.encodeGeohash(((Number) homePoint.g).doubleValue(), ((Number) homePoint.h).doubleValue(), 5) : null;
            G3.p_2 unitValue = G3.p_2.a;
            composer.U(1157809791);
            // The effect object is rebuilt when composer.h reports scope or ctx, or when bits 7-9
            // of dirty2 equal 256. That happens when composer.h(onCancel) returned true or the
            // caller passed 256 there. A caller passing 0x180, as CommuneSection and
            // ReferentSection do, never meets that third test, because 0x180 & 0x380 is 384.
            boolean invalid = composer.h(scope) | composer.h(ctx) | (dirty2 & 0x380) == 256;
            Object effectHolder = composer.L();
            if (invalid || effectHolder == empty) {
                // PinCheckCoroutine gets the code, last-search, message and results holders
                // together with scope, ctx and onCancel. The busy holder goes only to
                // PostalCodeSearchScreen.
                PinCheckCoroutine pinCheckCoroutine = new PinCheckCoroutine(codeState, lastSearchState, scope, messageState, resultsState, ctx, (Callback) onCancel, null);
                composer.d0(pinCheckCoroutine);
                effectHolder = pinCheckCoroutine;
            }
            T3.e_2 effect = (T3.e_2) effectHolder;
            composer.q(false);
            G.d_2.e(composer, effect, unitValue);
            // The onCancel bits 7-9 of dirty2 are moved down by 6 into bits 1-3 for the first
            // argument: 256 >> 6 & 0xe gives 4, and 128 gives 2. onCancel is passed both as that
            // first argument and inside IconButtonContent with 6. PostalCodeSearchScreen receives
            // every holder built above, plus homePoint, coordinates and onDone.
            D.N0_2.a(onCancel, O.f_2.b(1390381322, new IconButtonContent((Callback) onCancel, 6), composer), null, null, null, PageKeys.contentKey17,
                    O.f_2.b(-1068324315, new PostalCodeSearchScreen(scope, ctx, (app.alert.Callback) onCancel, (app.alert.MutableState) codeState, (app.alert.MutableState) messageState, (app.alert.MutableState) resultsState, (app.alert.MutableState) lastSearchState, (app.alert.MutableState) busyState, homePoint, coordinates, (app.alert.ActionFn1) onDone), composer), null,
                    0L, 0L, 0L, 0L, 0.0F, null, composer, dirty2 >> 6 & 0xe | 0x1b0030, 0, 16284);
        }
        // The ActionLambda holds settings, onDone, onCancel and the caller's changed value, not
        // dirty2, so the flags it carries are the ones this function received rather than the ones
        // it computed.
        G.r0_2 scopeUpdate = composer.u();
        if (scopeUpdate != null) {
            scopeUpdate.d = new ActionLambda(settings, (ActionFn1) onDone, (Callback) onCancel, changed);
        }
    }

    public static final void setBooleanState(G.b0_2 mutableState, boolean z) {
        mutableState.setValue(z);
    }

    /**
     * Draws the optional commune choice. It shows a heading, then either a choose button or the
     * saved commune with a change button, then a fixed note, and the editor while editorOpenState
     * is true. The whole section is left out while hiddenState is true. Finishing the editor goes
     * to a SetupDisposableEffect given editorOpenState and communeState, and cancelling goes to a
     * ResetActions given editorOpenState and hiddenState.
     */
    public static final void CommuneSection(AlertSettings alertSettings, G.o_2 composer, int changed) {
        U3.i_2.e(alertSettings, "settings");
        composer.W(-194880574);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(alertSettings) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // With one parameter, the test looks only at bits 0-1. dirty & 3 equals 2 when
        // composer.h(alertSettings) returned false, or when the caller's own bits give 2 there, as
        // 6 does.
        if ((dirty & 3) == 2 && composer.C()) {
            composer.P();
        } else {
            Context ctx = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            composer.U(-543800501);
            Object hiddenHolder = composer.L();
            G.V_2 empty = G.k_2.a;
            G.V_2 policy = G.V_2.l;
            if (hiddenHolder == empty) {
                // hiddenState is taken from CommuneSync.memberMissing once, when first remembered, and
                // later changes only through the cancel action below.
                hiddenHolder = G.d_2.K(CommuneSync.memberMissing, policy);
                composer.d0(hiddenHolder);
            }
            G.b0_2 hiddenState = (G.b0_2) hiddenHolder;
            Object communeHolder = ComposeUtils.nextRemembered(composer, false, -543798293);
            if (communeHolder == empty) {
                // communeState holds whatever CommuneSync.loadCommune returned when the holder was
                // built, possibly null. Within this function it is handed on only to the
                // SetupDisposableEffect built for the editor.
                communeHolder = G.d_2.K(CommuneSync.loadCommune(ctx), policy);
                composer.d0(communeHolder);
            }
            G.b0_2 communeState = (G.b0_2) communeHolder;
            Object editorHolder = ComposeUtils.nextRemembered(composer, false, -543796037);
            if (editorHolder == empty) {
                editorHolder = G.d_2.K(Boolean.FALSE, policy);
                composer.d0(editorHolder);
            }
            G.b0_2 editorOpenState = (G.b0_2) editorHolder;
            composer.q(false);
            // When hidden, the function returns before anything is drawn but still sets
            // scopeUpdate.d, with 14 as the SetupScreenRenderer's last argument instead of the 8
            // used on the normal exit. All three holders have already been built by then.
            if ((Boolean) hiddenState.getValue()) {
                G.r0_2 scopeUpdate = composer.u();
                if (scopeUpdate != null) {
                    scopeUpdate.d = new SetupScreenRenderer(alertSettings, changed, 14);
                }
                return;
            }
            r.e_2 spacing = r.i_2.g(6);
            S.l_2 modifierCompanion = S.l_2.a;
            r.r_2 columnPolicy = r.p_2.a(spacing, S.b_2.r, composer, 6);
            // keyHash and locals are read before composer.X(). After that, composer.l(constructor)
            // runs when composer.M is true and composer.g0() otherwise, and then the measure
            // policy, locals, key hash and modifier are set in that order. The key hash is set
            // only when composer.M is true or the value read back differs. The same sequence,
            // later closed by composer.q(true), is repeated for each nested row and column in this
            // file.
            int keyHash = composer.N;
            G.m0_2 locals = composer.m();
            S.o_2 modifier = S.a_2.d(composer, modifierCompanion);
            r0.n_2 constructor = r0.i_2.b;
            composer.X();
            if (composer.M) {
                composer.l(constructor);
            } else {
                composer.g0();
            }
            r0.h_2 setMeasurePolicy = r0.i_2.e;
            G.d_2.R(composer, setMeasurePolicy, columnPolicy);
            r0.h_2 setLocals = r0.i_2.d;
            G.d_2.R(composer, setLocals, locals);
            r0.h_2 setKeyHash = r0.i_2.f;
            if (composer.M || !U3.i_2.a(composer.L(), keyHash)) {
                ComposeUtils.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            r0.h_2 setModifier = r0.i_2.c;
            G.d_2.R(composer, setModifier, modifier);
            D.k1_2.b("Ma commune (facultatif)", null, 0L, 0L, null, F0.l_2.l, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 196614, 0, 131038);
            // value is the current communeState: null gives the choose button, and anything else
            // gives the name row with a change button.
            ChosenCommune value = (ChosenCommune) communeState.getValue();
            if (value == null) {
                composer.U(-687324990);
                composer.U(2056039339);
                Object openHolder = composer.L();
                if (openHolder == empty) {
                    // SetStateAction over editorOpenState uses 27 here and 28 for the change
                    // button. Each is built only while its holder equals empty, since it captures
                    // nothing but the holder.
                    openHolder = new SetStateAction(editorOpenState, 27);
                    composer.d0(openHolder);
                }
                T3.a_2 onChoose = (T3.a_2) openHolder;
                composer.q(false);
                D.N0_2.f(onChoose, androidx.compose.foundation.layout.c_2.a, false, null, null, null, null, null, null,
                        PageKeys.contentKey20, composer, 805306422, 508);
                composer.q(false);
            } else {
                composer.U(-687179476);
                S.f_2 centerVertically = S.b_2.q;
                r.J_2 rowPolicy = r.I_2.a(r.i_2.a, centerVertically, composer, 48);
                int rowKeyHash = composer.N;
                G.m0_2 rowLocals = composer.m();
                S.o_2 rowModifier = S.a_2.d(composer, modifierCompanion);
                composer.X();
                if (composer.M) {
                    composer.l(constructor);
                } else {
                    composer.g0();
                }
                G.d_2.R(composer, setMeasurePolicy, rowPolicy);
                G.d_2.R(composer, setLocals, rowLocals);
                if (composer.M || !U3.i_2.a(composer.L(), rowKeyHash)) {
                    ComposeUtils.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                }
                G.d_2.R(composer, setModifier, rowModifier);
                String name = value.name;
                String postalCode = value.postal;
                String suffix;
                // suffix falls back to "" when the commune has no postal code or
                // ComposeUtils.concat3 returns null, so a commune without a code shows only its
                // name after the label.
                if (postalCode == null || (suffix = ComposeUtils.concat3(" (", postalCode, ")")) == null) {
                    suffix = "";
                }
                D.k1_2.b(ComposeUtils.concat3("Ma commune : ", name, suffix), r.K_2.a(), 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 0, 0, 131068);
                composer.U(1154826794);
                Object changeHolder = composer.L();
                if (changeHolder == empty) {
                    changeHolder = new SetStateAction(editorOpenState, 28);
                    composer.d0(changeHolder);
                }
                T3.a_2 onChange = (T3.a_2) changeHolder;
                composer.q(false);
                D.N0_2.g(onChange, null, false, null, null, null, null, null, null, PageKeys.contentKey21, composer, 805306374, 510);
                composer.q(true);
                composer.q(false);
            }
            // This note is drawn after either branch, below the choose button or the name row, and
            // before the editor.
            D.k1_2.b("Sert \u00e0 savoir si votre commune est partenaire. Seule la commune est envoy\u00e9e, jamais votre adresse.",
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((D.q1_2) composer.k(D.r1_2.a)).l, composer, 6, 0, 65534);
            composer.q(true);
            // The editor exists only while editorOpenState is true. onDone is rebuilt when
            // composer.h(ctx) reports a change, while onCancel, which captures only holders, is
            // built once.
            if ((Boolean) editorOpenState.getValue()) {
                composer.U(-543765331);
                boolean contextChanged = composer.h(ctx);
                Object doneHolder = composer.L();
                if (contextChanged || doneHolder == empty) {
                    doneHolder = new SetupDisposableEffect(ctx, (MutableState) editorOpenState, (MutableState) communeState, 3);
                    composer.d0(doneHolder);
                }
                T3.c_2 onDone = (T3.c_2) doneHolder;
                Object cancelHolder = ComposeUtils.nextRemembered(composer, false, -543762867);
                if (cancelHolder == empty) {
                    cancelHolder = new ResetActions(editorOpenState, hiddenState, 4);
                    composer.d0(cancelHolder);
                }
                T3.a_2 onCancel = (T3.a_2) cancelHolder;
                composer.q(false);
                // Passing 0x180 in the onCancel bits makes CommuneEditorDialog skip
                // composer.h(onCancel). Since 2|16|0x180 & 0x93 is 146, the unchanged pattern can
                // still be met there, and 0x180 & 0x380 is never 256, so onCancel alone does not
                // rebuild the dialog's effect. dirty & 0xe forwards the settings bits.
                CommuneEditorDialog(dirty & 0xe | 0x180, composer, onCancel, onDone, alertSettings);
            }
        }
        // The normal exit stores a SetupScreenRenderer with the same settings and changed but with
        // 8 as its last argument.
        G.r0_2 scopeUpdate = composer.u();
        if (scopeUpdate != null) {
            scopeUpdate.d = new SetupScreenRenderer(alertSettings, changed, 8);
        }
    }

    /**
     * Draws the neighborhood card, but only for the status "active". It starts the card from
     * CommuneSync.loadCard and passes an OfflineCountChecker along with the counter's value. It
     * also reads two preferences: whether commune.laterUntil lies in the future, and the saved
     * commune.quartier. From the card it can open up to three dialogs: the commune editor, the
     * list over value.quartiers, and the profile form when the card carries a profile.
     */
    public static final void ReferentSection(AlertSettings alertSettings, G.o_2 composer, int changed) {
        U3.i_2.e(alertSettings, "settings");
        composer.W(-264890948);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(alertSettings) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composer.C()) {
            composer.P();
        } else {
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            Object scopeHolder = composer.L();
            G.V_2 empty = G.k_2.a;
            i4.e_2 scope = ((G.x_2) (scopeHolder == empty ? m.j_2.d(G.d_2.z(composer), composer) : scopeHolder)).g;
            composer.U(-32355149);
            Object cardHolder = composer.L();
            G.V_2 policy = G.V_2.l;
            if (cardHolder == empty) {
                cardHolder = G.d_2.K(CommuneSync.loadCard(context), policy);
                composer.d0(cardHolder);
            }
            G.b0_2 cardState = (G.b0_2) cardHolder;
            Object counterHolder = ComposeUtils.nextRemembered(composer, false, -32352898);
            if (counterHolder == empty) {
                // refreshCounter starts at 0 and is shared by the resume effect, the loader and
                // NeighborAlertContent. Its value, read as refreshKey, is passed together with the
                // loader.
                counterHolder = G.d_2.I(0);
                composer.d0(counterHolder);
            }
            G.f0_2 refreshCounter = (G.f0_2) counterHolder;
            Object laterHolder = ComposeUtils.nextRemembered(composer, false, -32351244);
            if (laterHolder == empty) {
                U3.i_2.e(context, "ctx");
                Object later;
                try {
                    String laterUntil = new PreferenceStore(context).getString("commune.laterUntil");
                    Long parsed;
                    long untilMillis;
                    // The stored text is turned into a Long by c4.o_2.l. A missing value, or one
                    // for which that returns null, counts as 0, which is never after the current
                    // time, so later is false. A stored time in the future gives true, but the
                    // holder is built once, so the comparison is not redone while it is reused.
                    if (laterUntil != null && (parsed = c4.o_2.l(laterUntil)) != null) {
                        untilMillis = parsed;
                    } else {
                        untilMillis = 0L;
                    }
                    later = untilMillis > System.currentTimeMillis();
                } catch (Throwable th) {
                    later = Failures.of(th);
                }
                Boolean fallback = Boolean.FALSE;
                // If anything in the try block threw, later holds Failures.of(th). A G3.k_2 result
                // is replaced by FALSE, and any other value is cast to Boolean.
                laterHolder = G.d_2.K((Boolean) (later instanceof G3.k_2 ? fallback : later), policy);
                composer.d0(laterHolder);
            }
            G.b0_2 laterState = (G.b0_2) laterHolder;
            Object quarterHolder = ComposeUtils.nextRemembered(composer, false, -32348751);
            if (quarterHolder == empty) {
                U3.i_2.e(context, "ctx");
                Object quarter;
                try {
                    quarter = new PreferenceStore(context).getString("commune.quartier");
                } catch (Throwable th) {
                    quarter = Failures.of(th);
                }
                // The saved quarter follows the same pattern: when the read throws and Failures.of
                // gives a G3.k_2, the holder starts as null, the same as when nothing is saved.
                quarterHolder = G.d_2.K((String) (quarter instanceof G3.k_2 ? null : quarter), policy);
                composer.d0(quarterHolder);
            }
            G.b0_2 quarterState = (G.b0_2) quarterHolder;
            Object editorHolder = ComposeUtils.nextRemembered(composer, false, -32346433);
            if (editorHolder == empty) {
                editorHolder = G.d_2.K(Boolean.FALSE, policy);
                composer.d0(editorHolder);
            }
            G.b0_2 editorOpenState = (G.b0_2) editorHolder;
            Object pickerHolder = ComposeUtils.nextRemembered(composer, false, -32344545);
            if (pickerHolder == empty) {
                pickerHolder = G.d_2.K(Boolean.FALSE, policy);
                composer.d0(pickerHolder);
            }
            G.b0_2 pickerOpenState = (G.b0_2) pickerHolder;
            Object profileHolder = ComposeUtils.nextRemembered(composer, false, -32342689);
            if (profileHolder == empty) {
                profileHolder = G.d_2.K(Boolean.FALSE, policy);
                composer.d0(profileHolder);
            }
            G.b0_2 profileOpenState = (G.b0_2) profileHolder;
            Object statusHolder = ComposeUtils.nextRemembered(composer, false, -32341081);
            if (statusHolder == empty) {
                statusHolder = G.d_2.K(null, policy);
                composer.d0(statusHolder);
            }
            G.b0_2 statusState = (G.b0_2) statusHolder;
            Object resumeHolder = ComposeUtils.nextRemembered(composer, false, -32338691);
            if (resumeHolder == empty) {
                // onResume is a ResumeCounterEffect over refreshCounter, built once and handed to
                // ResumeEffect.observe with 390. This happens before refreshKey is read below.
                resumeHolder = new ResumeCounterEffect(refreshCounter, 7);
                composer.d0(resumeHolder);
            }
            T3.c_2 onResume = (T3.c_2) resumeHolder;
            composer.q(false);
            ResumeEffect.observe(null, onResume, composer, 390);
            Integer refreshKey = refreshCounter.g();
            composer.U(-32336823);
            boolean contextChanged = composer.h(context);
            Object loadHolder = composer.L();
            if (contextChanged || loadHolder == empty) {
                // The loader is rebuilt when composer.h(context) reports a change. It receives
                // cardState and refreshCounter and is passed to G.d_2.e together with refreshKey.
                loadHolder = new OfflineCountChecker(cardState, refreshCounter, null, context);
                composer.d0(loadHolder);
            }
            T3.e_2 load = (T3.e_2) loadHolder;
            composer.q(false);
            G.d_2.e(composer, load, refreshKey);
            // The status test comes after every holder, the resume effect and the loader have been
            // set up, so those are set up whatever the status is. Drawing continues only when
            // U3.i_2.a(status, "active") is true; otherwise 10 is stored as the restarter's last
            // argument.
            if (!U3.i_2.a(alertSettings.getStatus(), "active")) {
                G.r0_2 scopeUpdate = composer.u();
                if (scopeUpdate != null) {
                    scopeUpdate.d = new SetupScreenRenderer(alertSettings, changed, 10);
                }
                return;
            }
            CommuneCard value = (CommuneCard) cardState.getValue();
            // cardState starts from CommuneSync.loadCard and may be null until load fills
            // it; nothing is drawn meanwhile.
            if (value == null) {
                G.r0_2 scopeUpdate = composer.u();
                if (scopeUpdate != null) {
                    scopeUpdate.d = new SetupScreenRenderer(alertSettings, changed, 11);
                }
                return;
            }
            CommuneRef communeRef = value.commune;
            // No commune yet and the user chose to decide later: nothing to show.
            if (communeRef == null && (Boolean) laterState.getValue()) {
                G.r0_2 scopeUpdate = composer.u();
                if (scopeUpdate != null) {
                    scopeUpdate.d = new SetupScreenRenderer(alertSettings, changed, 12);
                }
                return;
            }
            // Outside the dialogs below, NeighborAlertContent is the only object given
            // editorOpenState, pickerOpenState and profileOpenState. It also gets the card, its
            // commune, context, the later, status and quarter holders, and the counter.
            D.x_2 cardColors = D.N0_2.h(((D.P_2) composer.k(D.S_2.a)).h, composer, 0);
            D.N0_2.c(androidx.compose.foundation.layout.c_2.a, null, cardColors, null, null,
                    O.f_2.b(-625809398, new NeighborAlertContent(communeRef, context, value, (MutableState) editorOpenState, (MutableState) laterState, (MutableState) statusState, (MutableState) quarterState, (MutableState) pickerOpenState, (CountSource) refreshCounter, (MutableState) profileOpenState),
                    composer), composer, 196614);
            composer.U(-32238835);
            if ((Boolean) editorOpenState.getValue()) {
                composer.U(-32236138);
                boolean invalid = composer.h(scope) | composer.h(context);
                Object doneHolder = composer.L();
                if (invalid || doneHolder == empty) {
                    // Finishing the editor here goes to PermissionResultHandler, which gets scope,
                    // context and the editor, status, quarter and card holders. It is rebuilt when
                    // composer.h reports scope or context.
                    PermissionResultHandler permissionResultHandler = new PermissionResultHandler(scope, editorOpenState, statusState, quarterState, context, cardState);
                    composer.d0(permissionResultHandler);
                    doneHolder = permissionResultHandler;
                }
                T3.c_2 onDone = (T3.c_2) doneHolder;
                Object cancelHolder = ComposeUtils.nextRemembered(composer, false, -32228591);
                if (cancelHolder == empty) {
                    cancelHolder = new SetStateAction(editorOpenState, 24);
                    composer.d0(cancelHolder);
                }
                T3.a_2 onCancel = (T3.a_2) cancelHolder;
                composer.q(false);
                // The same flags are used as in CommuneSection: 0x180 keeps onCancel out of the
                // dialog's change checks, and cancelling only goes through SetStateAction 24 on
                // editorOpenState.
                CommuneEditorDialog(dirty & 0xe | 0x180, composer, onCancel, onDone, alertSettings);
            }
            composer.q(false);
            composer.U(-32227032);
            if ((Boolean) pickerOpenState.getValue()) {
                composer.U(-32224308);
                boolean contextChanged2 = composer.h(context);
                Object pickHolder = composer.L();
                if (contextChanged2 || pickHolder == empty) {
                    // The picked item goes to a SetupDisposableEffect with pickerOpenState and
                    // quarterState and 4 as its last argument. CommuneSection uses the same class
                    // with 3 for the commune.
                    pickHolder = new SetupDisposableEffect(context, (MutableState) pickerOpenState, (MutableState) quarterState, 4);
                    composer.d0(pickHolder);
                }
                T3.c_2 onPick = (T3.c_2) pickHolder;
                Object closeHolder = ComposeUtils.nextRemembered(composer, false, -32221035);
                if (closeHolder == empty) {
                    closeHolder = new SetStateAction(pickerOpenState, 25);
                    composer.d0(closeHolder);
                }
                T3.a_2 onClose = (T3.a_2) closeHolder;
                composer.q(false);
                // 384 is 0x180, so MessageList does not query composer.h for onClose.
                // value.quartiers is passed as a raw List.
                MessageList((List) value.quartiers, onPick, onClose, composer, 384);
            }
            composer.q(false);
            if ((Boolean) profileOpenState.getValue()) {
                UserProfile userProfile = value.me;
                // The profile dialog needs a profile on the card. While value.me is null,
                // nothing is drawn, whatever profileOpenState holds.
                if (userProfile != null) {
                    composer.U(-32215587);
                    boolean invalid = composer.h(scope) | composer.h(context);
                    Object saveHolder = composer.L();
                    if (invalid || saveHolder == empty) {
                        // Saving goes to ContactPickResult, which also gets statusState, and
                        // dismissing goes to MultiActionTask with 3. Both get profileOpenState,
                        // cardState, context and scope, and both are rebuilt when scope or context
                        // is reported changed.
                        ContactPickResult personReadyLambda = new ContactPickResult(profileOpenState, statusState, cardState, context, scope);
                        composer.d0(personReadyLambda);
                        saveHolder = personReadyLambda;
                    }
                    T3.c_2 onSave = (T3.c_2) saveHolder;
                    composer.q(false);
                    composer.U(-32206463);
                    boolean invalid2 = composer.h(scope) | composer.h(context);
                    Object dismissHolder = composer.L();
                    if (invalid2 || dismissHolder == empty) {
                        MultiActionTask profileDialogDismiss = new MultiActionTask(scope, profileOpenState, context, cardState, 3);
                        composer.d0(profileDialogDismiss);
                        dismissHolder = profileDialogDismiss;
                    }
                    T3.a_2 onDismiss = (T3.a_2) dismissHolder;
                    composer.q(false);
                    // Passing 0 as changed leaves all three AddressForm arguments to that
                    // function's own checks.
                    AddressForm(userProfile, onSave, onDismiss, composer, 0);
                }
            }
        }
        G.r0_2 scopeUpdate = composer.u();
        if (scopeUpdate != null) {
            scopeUpdate.d = new SetupScreenRenderer(alertSettings, changed, 9);
        }
    }

    /**
     * Draws the "Ma commune" block of the notification settings. It shows the commune name or
     * "Aucune commune choisie", a change or choose button, an optional message, and, when a
     * commune is chosen, a row with the mairie subscription toggle. The editor here reports
     * through a ContactPickerCallback that also gets messageState. Its cancel action,
     * ActionHandler, also gets enabledState.
     */
    public static final void NotificationSection(AlertSettings alertSettings, G.o_2 composer, int changed) {
        U3.i_2.e(alertSettings, "settings");
        composer.W(-1686128829);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(alertSettings) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composer.C()) {
            composer.P();
        } else {
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            composer.U(-1326474229);
            Object enabledHolder = composer.L();
            G.V_2 empty = G.k_2.a;
            G.V_2 policy = G.V_2.l;
            if (enabledHolder == empty) {
                enabledHolder = G.d_2.K(CommuneSync.isEnabled(context), policy);
                composer.d0(enabledHolder);
            }
            G.b0_2 enabledState = (G.b0_2) enabledHolder;
            Object communeHolder = ComposeUtils.nextRemembered(composer, false, -1326471990);
            if (communeHolder == empty) {
                communeHolder = G.d_2.K(CommuneSync.loadCommune(context), policy);
                composer.d0(communeHolder);
            }
            G.b0_2 communeState = (G.b0_2) communeHolder;
            Object editorHolder = ComposeUtils.nextRemembered(composer, false, -1326469734);
            if (editorHolder == empty) {
                editorHolder = G.d_2.K(Boolean.FALSE, policy);
                composer.d0(editorHolder);
            }
            G.b0_2 editorOpenState = (G.b0_2) editorHolder;
            Object messageHolder = ComposeUtils.nextRemembered(composer, false, -1326468126);
            if (messageHolder == empty) {
                messageHolder = G.d_2.K(null, policy);
                composer.d0(messageHolder);
            }
            G.b0_2 messageState = (G.b0_2) messageHolder;
            composer.q(false);
            // enabledState is read once from CommuneSync.isEnabled. While it is false, the block
            // returns before anything is drawn, with 7 as the restarter's last argument; the four
            // holders have already been built.
            if (!(Boolean) enabledState.getValue()) {
                G.r0_2 scopeUpdate = composer.u();
                if (scopeUpdate != null) {
                    scopeUpdate.d = new SetupScreenRenderer(alertSettings, changed, 7);
                }
                return;
            }
            S.l_2 modifierCompanion = S.l_2.a;
            r.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifierCompanion, 16));
            r.e_2 spacing = r.i_2.g(6);
            S.e_2 start = S.b_2.r;
            r.r_2 columnPolicy = r.p_2.a(spacing, start, composer, 6);
            int keyHash = composer.N;
            G.m0_2 locals = composer.m();
            S.o_2 modifier = S.a_2.d(composer, modifierCompanion);
            r0.n_2 constructor = r0.i_2.b;
            composer.X();
            if (composer.M) {
                composer.l(constructor);
            } else {
                composer.g0();
            }
            r0.h_2 setMeasurePolicy = r0.i_2.e;
            G.d_2.R(composer, setMeasurePolicy, columnPolicy);
            r0.h_2 setLocals = r0.i_2.d;
            G.d_2.R(composer, setLocals, locals);
            r0.h_2 setKeyHash = r0.i_2.f;
            if (composer.M || !U3.i_2.a(composer.L(), keyHash)) {
                ComposeUtils.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            r0.h_2 setModifier = r0.i_2.c;
            G.d_2.R(composer, setModifier, modifier);
            G.V0_2 typographyKey = D.r1_2.a;
            D.k1_2.b("Ma commune", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((D.q1_2) composer.k(typographyKey)).h, composer, 6, 0, 65534);
            ChosenCommune value = (ChosenCommune) communeState.getValue();
            if (value != null) {
                composer.U(1105383161);
                String postalCode = value.postal;
                String suffix;
                if (postalCode == null || (suffix = ComposeUtils.concat3(" (", postalCode, ")")) == null) {
                    suffix = "";
                }
                // Here the name is joined to suffix with String.concat and no label, so a commune
                // with no postal code shows only its name.
                D.k1_2.b(value.name.concat(suffix), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 0, 0, 131070);
                composer.U(-241434090);
                Object changeHolder = composer.L();
                if (changeHolder == empty) {
                    // Both buttons use ResetActions over messageState and editorOpenState, with 5
                    // for change and 6 for choose. Each is built only while its holder equals
                    // empty.
                    changeHolder = new ResetActions(messageState, editorOpenState, 5);
                    composer.d0(changeHolder);
                }
                T3.a_2 onChange = (T3.a_2) changeHolder;
                composer.q(false);
                D.N0_2.f(onChange, androidx.compose.foundation.layout.c_2.a, false, null, null, null, null, null, null,
                        PageKeys.contentKey22, composer, 805306422, 508);
                composer.q(false);
            } else {
                composer.U(1105596844);
                D.k1_2.b("Aucune commune choisie", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 6, 0, 131070);
                composer.U(-241427786);
                Object chooseHolder = composer.L();
                if (chooseHolder == empty) {
                    chooseHolder = new ResetActions(messageState, editorOpenState, 6);
                    composer.d0(chooseHolder);
                }
                T3.a_2 onChoose = (T3.a_2) chooseHolder;
                composer.q(false);
                D.N0_2.f(onChoose, androidx.compose.foundation.layout.c_2.a, false, null, null, null, null, null, null,
                        PageKeys.contentKey23, composer, 805306422, 508);
                composer.q(false);
            }
            String message = (String) messageState.getValue();
            composer.U(-241423865);
            // A non-null message is drawn under the button. Besides the two ResetActions, the
            // editor's ContactPickerCallback is the only object here given messageState.
            if (message != null) {
                D.k1_2.b(message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0,
                        0, 131070);
            }
            composer.q(false);
            composer.U(-241422217);
            // The subscription row exists only while a commune is chosen. subscribedState is read
            // once from MairieMessages.isMairieOn and then updated through MairieToggleCallback.
            if (value != null) {
                Object scopeHolder = composer.L();
                // scope is obtained only inside this branch, so it exists only while a commune is
                // chosen, and the subscription toggle's handler is its only user.
                i4.e_2 scope = ((G.x_2) (scopeHolder == empty ? m.j_2.d(G.d_2.z(composer), composer) : scopeHolder)).g;
                composer.U(-241420209);
                Object subscribedHolder = composer.L();
                if (subscribedHolder == empty) {
                    subscribedHolder = G.d_2.K(MairieMessages.isMairieOn(context), policy);
                    composer.d0(subscribedHolder);
                }
                G.b0_2 subscribedState = (G.b0_2) subscribedHolder;
                composer.q(false);
                S.f_2 centerVertically = S.b_2.q;
                S.o_2 rowPadding = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.c_2.a, 0.0F, 8,
                        0.0F, 0.0F, 13);
                r.J_2 rowPolicy = r.I_2.a(r.i_2.a, centerVertically, composer, 48);
                int rowKeyHash = composer.N;
                G.m0_2 rowLocals = composer.m();
                S.o_2 rowModifier = S.a_2.d(composer, rowPadding);
                composer.X();
                if (composer.M) {
                    composer.l(constructor);
                } else {
                    composer.g0();
                }
                G.d_2.R(composer, setMeasurePolicy, rowPolicy);
                G.d_2.R(composer, setLocals, rowLocals);
                if (composer.M || !U3.i_2.a(composer.L(), rowKeyHash)) {
                    ComposeUtils.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                }
                G.d_2.R(composer, setModifier, rowModifier);
                S.o_2 weighted = r.K_2.a();
                r.r_2 textColumnPolicy = r.p_2.a(r.i_2.c, start, composer, 0);
                int textKeyHash = composer.N;
                G.m0_2 textLocals = composer.m();
                S.o_2 textModifier = S.a_2.d(composer, weighted);
                composer.X();
                if (composer.M) {
                    composer.l(constructor);
                } else {
                    composer.g0();
                }
                G.d_2.R(composer, setMeasurePolicy, textColumnPolicy);
                G.d_2.R(composer, setLocals, textLocals);
                if (composer.M || !U3.i_2.a(composer.L(), textKeyHash)) {
                    ComposeUtils.setCompositeKeyHash(textKeyHash, composer, textKeyHash, setKeyHash);
                }
                G.d_2.R(composer, setModifier, textModifier);
                D.k1_2.b("Recevoir les messages de ma mairie", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 6, 0, 131070);
                D.k1_2.b("Travaux, coupures, intemp\u00e9ries\u2026 dans les communes partenaires. Jamais la sir\u00e8ne ; les alertes de vos voisins ne changent pas.",
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((D.q1_2) composer.k(typographyKey)).l,
                        composer, 6, 0, 65534);
                composer.q(true);
                // subscribed is the value given to the toggle. ConsentHandler gets scope,
                // subscribedState and context and is rebuilt when composer.h reports scope or
                // context.
                boolean subscribed = (Boolean) subscribedState.getValue();
                composer.U(-58156770);
                boolean invalid = composer.h(scope) | composer.h(context);
                Object toggleHolder = composer.L();
                if (invalid || toggleHolder == empty) {
                    toggleHolder = new ConsentHandler(scope, subscribedState, context);
                    composer.d0(toggleHolder);
                }
                T3.c_2 onToggle = (T3.c_2) toggleHolder;
                composer.q(false);
                androidx.compose.material3.a_2.a(subscribed, onToggle, null, null, false, null, null, composer, 0, 124);
                composer.q(true);
            }
            composer.q(false);
            composer.q(true);
            if ((Boolean) editorOpenState.getValue()) {
                // onDone is a ContactPickerCallback over editorOpenState, communeState and
                // messageState, and onCancel is an ActionHandler over editorOpenState and
                // enabledState. Each is rebuilt when composer.h(context) reports a change.
                composer.U(-1326413830);
                boolean contextChanged = composer.h(context);
                Object doneHolder = composer.L();
                if (contextChanged || doneHolder == empty) {
                    composer.d0(doneHolder = new ContactPickerCallback(context, (MutableState) editorOpenState, (MutableState) communeState, (MutableState) messageState, 0));
                }
                T3.c_2 onDone = (T3.c_2) doneHolder;
                composer.q(false);
                composer.U(-1326409938);
                boolean contextChanged2 = composer.h(context);
                Object cancelHolder = composer.L();
                if (contextChanged2 || cancelHolder == empty) {
                    cancelHolder = new ActionHandler(context, editorOpenState, enabledState, 5);
                    composer.d0(cancelHolder);
                }
                T3.a_2 onCancel = (T3.a_2) cancelHolder;
                composer.q(false);
                // Only the settings bits are forwarded here, without 0x180, so CommuneEditorDialog
                // queries composer.h(onCancel) itself. A true answer puts 256 in bits 7-9, which
                // also rebuilds its effect.
                CommuneEditorDialog(dirty & 0xe, composer, onCancel, onDone, alertSettings);
            }
        }
        G.r0_2 scopeUpdate = composer.u();
        if (scopeUpdate != null) {
            scopeUpdate.d = new SetupScreenRenderer(alertSettings, changed, 13);
        }
    }

    /**
     * Draws the mairie messages under a heading, collapsed to three cards with a button that shows
     * them all. refreshKey is the only input: it is passed with LoadListLambda and carried into
     * both SectionRenderer objects, with 0 on the early exit and 1 on the normal one.
     */
    public static final void MessagesSection(int refreshKey, G.o_2 composer, int changed) {
        composer.W(1800360384);
        // With a single int argument, composer.d(refreshKey) sets 4 or 2, and the body is skipped
        // only when bits 0-1 come out as 2 and composer.C() is true.
        if ((((changed & 6) == 0 ? (composer.d(refreshKey) ? 4 : 2) | changed : changed) & 3) == 2 && composer.C()) {
            composer.P();
        } else {
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            composer.U(1818976256);
            Object messagesHolder = composer.L();
            G.V_2 empty = G.k_2.a;
            G.V_2 policy = G.V_2.l;
            if (messagesHolder == empty) {
                messagesHolder = G.d_2.K(MairieMessages.loadMessages(context), policy);
                composer.d0(messagesHolder);
            }
            G.b0_2 messagesState = (G.b0_2) messagesHolder;
            Object expandedHolder = ComposeUtils.nextRemembered(composer, false, 1818978507);
            if (expandedHolder == empty) {
                expandedHolder = G.d_2.K(Boolean.FALSE, policy);
                composer.d0(expandedHolder);
            }
            G.b0_2 expandedState = (G.b0_2) expandedHolder;
            composer.q(false);
            Integer key = refreshKey;
            composer.U(1818980431);
            boolean contextChanged = composer.h(context);
            Object loadHolder = composer.L();
            if (contextChanged || loadHolder == empty) {
                // LoadListLambda gets context and messagesState and is rebuilt when
                // composer.h(context) reports a change. It is handed to G.d_2.e with the boxed
                // refreshKey.
                loadHolder = new LoadListLambda(context, messagesState, null);
                composer.d0(loadHolder);
            }
            T3.e_2 load = (T3.e_2) loadHolder;
            composer.q(false);
            G.d_2.e(composer, load, key);
            // The list is read once from MairieMessages.loadMessages and then replaced by load
            // whenever refreshKey changes. An empty list draws nothing at all, not even the
            // heading.
            if (((List) messagesState.getValue()).isEmpty()) {
                G.r0_2 scopeUpdate = composer.u();
                if (scopeUpdate != null) {
                    scopeUpdate.d = new SectionRenderer(refreshKey, changed, 0);
                }
                return;
            }
            r.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(S.l_2.a, 4));
            D.k1_2.b("Messages de la mairie", null, 0L, 0L, null, F0.l_2.l, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 196614, 0, 131038);
            composer.U(1818986564);
            // Collapsed view shows only the first three messages.
            for (Iterator iterator = (((Boolean) expandedState.getValue()).booleanValue() ? (List) messagesState.getValue()
                    : H3.m_2.D(3, (List) messagesState.getValue())).iterator(); iterator.hasNext();) {
                MessageMairie message = (MessageMairie) iterator.next();
                // Each message card takes its colours from field p of the value read through
                // composer.k, while ReferentSection's card uses field h.
                D.x_2 cardColors = D.N0_2.h(((D.P_2) composer.k(D.S_2.a)).p, composer, 0);
                D.N0_2.c(androidx.compose.foundation.layout.c_2.a, null, cardColors, null, null,
                        O.f_2.b(-1233604332, new ScreenContentLambda(message, 3), composer), composer, 196614);
            }
            composer.q(false);
            // Worked example: with five messages and expandedState false, three cards are drawn
            // and this button appears. Once expandedState is true, all five cards are drawn and
            // the button is gone. With three or fewer messages the button never appears, because
            // size() > 3 fails.
            if (!(Boolean) expandedState.getValue() && ((List) messagesState.getValue()).size() > 3) {
                composer.U(1819008951);
                Object expandHolder = composer.L();
                if (expandHolder == empty) {
                    expandHolder = new SetStateAction(expandedState, 26);
                    composer.d0(expandHolder);
                }
                T3.a_2 onExpand = (T3.a_2) expandHolder;
                composer.q(false);
                // ButtonLabelContent is given messagesState, not expandedState, for its label.
                D.N0_2.g(onExpand, androidx.compose.foundation.layout.c_2.a, false, null, null, null, null, null, null,
                        O.f_2.b(-1104777265, new ButtonLabelContent((MutableState) messagesState, 4), composer), composer, 805306422, 508);
            }
        }
        G.r0_2 scopeUpdate = composer.u();
        if (scopeUpdate != null) {
            scopeUpdate.d = new SectionRenderer(refreshKey, changed, 1);
        }
    }

    /**
     * Draws a titled contact block: str as the title, then the person's name. For each of phone
     * and email it draws a line of text followed by a full-width button whose modifier carries a
     * SemanticsDescriber for the person, with 0 for phone and 1 for email. When both are null, a
     * fixed note replaces them.
     */
    public static final void ContactCard(String str, Person person, T3.c_2 onContact, G.o_2 composer, int changed) {
        composer.W(-1081306370);
        int dirty;
        if ((changed & 6) == 0) {
            // str and person are checked through composer.f and onContact through composer.h. The
            // bit values match CommuneEditorDialog: 4/2, 32/16 and 256/128, with the unchanged
            // pattern 146.
            dirty = (composer.f(str) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(person) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onContact) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.C()) {
            composer.P();
        } else {
            Context ctx = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            r.e_2 spacing = r.i_2.g(4);
            S.l_2 modifierCompanion = S.l_2.a;
            r.r_2 columnPolicy = r.p_2.a(spacing, S.b_2.r, composer, 6);
            int keyHash = composer.N;
            G.m0_2 locals = composer.m();
            S.o_2 modifier = S.a_2.d(composer, modifierCompanion);
            r0.n_2 constructor = r0.i_2.b;
            composer.X();
            if (composer.M) {
                composer.l(constructor);
            } else {
                composer.g0();
            }
            G.d_2.R(composer, r0.i_2.e, columnPolicy);
            G.d_2.R(composer, r0.i_2.d, locals);
            r0.h_2 setKeyHash = r0.i_2.f;
            if (composer.M || !U3.i_2.a(composer.L(), keyHash)) {
                ComposeUtils.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            G.d_2.R(composer, r0.i_2.c, modifier);
            // dirty & 0xe forwards str's bits along with the title text.
            D.k1_2.b(str, null, 0L, 0L, null, F0.l_2.l, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    dirty & 0xe | 0x30000, 0, 131038);
            D.k1_2.b(person.name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                    131070);
            composer.U(-1147545712);
            G.V_2 empty = G.k_2.a;
            String str2 = person.phone;
            // The phone line and its button exist only when person.phone is non-null.
            if (str2 != null) {
                D.k1_2.b(PhoneNumbers.formatPhone(str2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070);
                composer.U(603488779);
                // The dial action is rebuilt when the context or phone check fires. It is given
                // the raw str2, while the text above shows PhoneNumbers.formatPhone(str2).
                boolean invalid = composer.h(ctx) | composer.f(str2);
                Object phoneActionHolder = composer.L();
                if (invalid || phoneActionHolder == empty) {
                    phoneActionHolder = new ShareCodeAction(5, ctx, str2);
                    composer.d0(phoneActionHolder);
                }
                T3.a_2 onPhoneAction = (T3.a_2) phoneActionHolder;
                composer.q(false);
                FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                composer.U(603491459);
                // personChanged is 1 when bits 4-6 of dirty equal 32, which is when
                // composer.f(person) returned true. A caller passing 16 there keeps the earlier
                // SemanticsDescriber.
                int personChanged = (dirty & 0x70) == 32 ? 1 : 0;
                Object semanticsHolder = composer.L();
                if (personChanged != 0 || semanticsHolder == empty) {
                    semanticsHolder = new SemanticsDescriber(person, 0);
                    composer.d0(semanticsHolder);
                }
                T3.c_2 semantics = (T3.c_2) semanticsHolder;
                composer.q(false);
                D.N0_2.f(onPhoneAction, y0.i_2.a(fillWidth, false, semantics), false, null, null, null, null, null, null, PageKeys.contentKey05, composer,
                        805306368, 508);
            }
            composer.q(false);
            composer.U(-1147536168);
            String str3 = person.email;
            if (str3 != null) {
                D.k1_2.b(str3, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                        131070);
                composer.U(603497850);
                // The email button is rebuilt when ctx or str3 is reported changed, or when
                // onContact's bits equal 256. It is the only action given onContact; the phone
                // button's ShareCodeAction does not receive it.
                boolean invalid = composer.h(ctx) | composer.f(str3) | (dirty & 0x380) == 256;
                Object contactActionHolder = composer.L();
                if (invalid || contactActionHolder == empty) {
                    ActionHandler actionHandler = new ActionHandler(ctx, str3, onContact, 4);
                    composer.d0(actionHandler);
                    contactActionHolder = actionHandler;
                }
                T3.a_2 onContactAction = (T3.a_2) contactActionHolder;
                composer.q(false);
                FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                composer.U(603500996);
                int personChanged = (dirty & 0x70) == 32 ? 1 : 0;
                Object semanticsHolder = composer.L();
                if (personChanged != 0 || semanticsHolder == empty) {
                    semanticsHolder = new SemanticsDescriber(person, 1);
                    composer.d0(semanticsHolder);
                }
                T3.c_2 semantics = (T3.c_2) semanticsHolder;
                composer.q(false);
                D.N0_2.f(onContactAction, y0.i_2.a(fillWidth, false, semantics), false, null, null, null, null, null, null, PageKeys.contentKey06, composer,
                        805306368, 508);
            }
            composer.q(false);
            composer.U(-1147526876);
            // Worked example: a person with neither phone nor email gets only the name and this
            // note, and with either one present the note is left out.
            if (str2 == null && str3 == null) {
                D.k1_2.b("Coordonn\u00e9es non renseign\u00e9es.", null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, null, composer, 6, 0, 131070);
            }
            composer.q(false);
            composer.q(true);
        }
        G.r0_2 scopeUpdate = composer.u();
        if (scopeUpdate != null) {
            scopeUpdate.d = new ComposableRestarter(str, person, onContact, changed, 6);
        }
    }

    /**
     * Shows the referent for the user's quarter. list holds the neighborhoods and str the id to
     * look for. An empty list draws nothing, and a single neighborhood is shown directly without
     * looking at str. With more than one, str picks the one shown, or, when none matches, a prompt
     * and a choose button appear.
     */
    public static final void quarterReferent(List list, String str, T3.a_2 onChoose, T3.c_2 onContact, G.o_2 composer, int changed) {
        composer.W(-1934863305);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(list) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(str) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onChoose) ? 256 : 128;
        }
        int dirty2 = (changed & 0xc00) == 0 ? dirty | (composer.h(onContact) ? 2048 : 1024) : dirty;
        // With four parameters, onContact takes bits 10-11 with 2048 or 1024. The unchanged
        // pattern is 2|16|128|1024 = 1170, tested with mask 0x493.
        if ((dirty2 & 0x493) == 1170 && composer.C()) {
            composer.P();
        } else if (list.isEmpty()) {
            composer.U(-1126481349);
            composer.q(false);
        } else if (list.size() != 1) {
            composer.U(-561090728);
            // Look up the neighborhood whose id matches the saved one.
            Iterator iterator = list.iterator();
            Object candidate;
            // Worked example: with ids "a", "b", "c" and str "b", the search stops at the second
            // entry. A str of null or "d" runs past the end and leaves candidate null, because
            // id.equals(null) is false.
            do {
                if (!iterator.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = iterator.next();
            } while (!((Neighborhood) candidate).id.equals(str));
            Neighborhood neighborhood = (Neighborhood) candidate;
            if (neighborhood == null) {
                composer.U(-561008392);
                D.k1_2.b("Choisissez votre quartier pour voir votre r\u00e9f\u00e9rent.", null, 0L, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                // onChoose's bits 7-9 are shifted down into bits 1-3 for its first argument, as in
                // CommuneEditorDialog. The prompt uses D.N0_2.f with contentKey07, and the found
                // case uses D.N0_2.g with contentKey08.
                D.N0_2.f(onChoose, androidx.compose.foundation.layout.c_2.a, false, null, null, null, null, null, null,
                        PageKeys.contentKey07, composer, dirty2 >> 6 & 0xe | 0x30000030, 508);
                composer.q(false);
            } else {
                composer.U(-560793128);
                D.k1_2.b("Votre quartier : ".concat(neighborhood.name), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 0, 0, 131070);
                referentCard(onContact, neighborhood, composer);
                D.N0_2.g(onChoose, androidx.compose.foundation.layout.c_2.a, false, null, null, null, null, null, null,
                        PageKeys.contentKey08, composer, dirty2 >> 6 & 0xe | 0x30000030, 508);
                composer.q(false);
            }
            composer.q(false);
        } else {
            composer.U(-1126480177);
            // A single neighborhood is shown even when its id differs from str, and onChoose is
            // not offered in this case.
            referentCard(onContact, (Neighborhood) list.get(0), composer);
            composer.q(false);
        }
        G.r0_2 scopeUpdate = composer.u();
        if (scopeUpdate != null) {
            scopeUpdate.d = new ComposableDispatcher(list, str, onChoose, onContact, changed);
        }
    }

    /**
     * Draws inside the caller's group, with no dirty bits and no restarter of its own. It only
     * chooses between ContactCard and the no-referent text.
     */
    public static final void referentCard(T3.c_2 onContact, Neighborhood neighborhood, G.o_2 composer) {
        composer.U(-1058097530);
        Person person = neighborhood.referent;
        if (person != null) {
            composer.U(834906732);
            // Passing 6 fills bits 1-2, so ContactCard skips composer.f on the fixed title and
            // takes the caller's bits for it.
            ContactCard("Votre r\u00e9f\u00e9rent de quartier", person, onContact, composer, 6);
            composer.q(false);
        } else {
            composer.U(834908555);
            D.k1_2.b("Votre quartier n'a pas encore de r\u00e9f\u00e9rent.", null, 0L, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            composer.q(false);
        }
        composer.q(false);
    }

    /**
     * Wraps list and onPick in a ScreenComposable with 4 and false and passes it, together with
     * onDismiss and IconButtonContent 7, to D.N0_2.a, the same call CommuneEditorDialog and
     * AddressForm use. In this class it is called from ReferentSection with the card's quartiers.
     */
    public static final void MessageList(List list, T3.c_2 onPick, T3.a_2 onDismiss, G.o_2 composer, int changed) {
        composer.W(-656931695);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(list) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onPick) ? 32 : 16;
        }
        int dirty2 = (changed & 0x180) == 0 ? dirty | (composer.h(onDismiss) ? 256 : 128) : dirty;
        if ((dirty2 & 0x93) == 146 && composer.C()) {
            composer.P();
        } else {
            D.N0_2.a(onDismiss, O.f_2.b(-1072301751, new IconButtonContent((Callback) onDismiss, 7), composer), null, null, null, PageKeys.contentKey10,
                    O.f_2.b(-1710247900, new ScreenComposable(4, list, onPick, false), composer), null, 0L, 0L, 0L, 0L, 0.0F, null, composer,
                    dirty2 >> 6 & 0xe | 0x1b0030, 0, 16284);
        }
        G.r0_2 scopeUpdate = composer.u();
        if (scopeUpdate != null) {
            scopeUpdate.d = new ComposableRestarter(list, onPick, (Callback) onDismiss, changed, 5);
        }
    }

    /**
     * Builds the profile form for userProfile. The phone and email holders start from the profile,
     * alongside a saving flag and an error holder. SirenTestContent gets all four holders, onSave,
     * context and scope, while ReferentDetailsContent gets the phone, email and error holders.
     */
    public static final void AddressForm(UserProfile userProfile, T3.c_2 onSave, T3.a_2 onDismiss, G.o_2 composer, int changed) {
        composer.W(943777065);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(userProfile) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onSave) ? 32 : 16;
        }
        int dirty2 = (changed & 0x180) == 0 ? dirty | (composer.h(onDismiss) ? 256 : 128) : dirty;
        if ((dirty2 & 0x93) == 146 && composer.C()) {
            composer.P();
        } else {
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            Object scopeHolder = composer.L();
            G.V_2 empty = G.k_2.a;
            i4.e_2 scope = ((G.x_2) (scopeHolder == empty ? m.j_2.d(G.d_2.z(composer), composer) : scopeHolder)).g;
            composer.U(1672349534);
            Object phoneHolder = composer.L();
            G.V_2 policy = G.V_2.l;
            if (phoneHolder == empty) {
                // The phone is shown formatted; it falls back to "" when the profile has no phone
                // or PhoneNumbers.formatPhone returns null.
                String phone = userProfile.phone;
                String formatted;
                if (phone == null || (formatted = PhoneNumbers.formatPhone(phone)) == null) {
                    formatted = "";
                }
                phoneHolder = G.d_2.K(formatted, policy);
                composer.d0(phoneHolder);
            }
            G.b0_2 phoneState = (G.b0_2) phoneHolder;
            Object addressHolder = ComposeUtils.nextRemembered(composer, false, 1672352137);
            if (addressHolder == empty) {
                // The email holder starts from userProfile.email, or "" when that is null. Like
                // the phone holder, it is filled only when addressHolder equals empty, so a later
                // userProfile with other values does not change what is already held.
                String address = userProfile.email;
                addressHolder = G.d_2.K(address != null ? address : "", policy);
                composer.d0(addressHolder);
            }
            G.b0_2 addressState = (G.b0_2) addressHolder;
            Object savingHolder = ComposeUtils.nextRemembered(composer, false, 1672354048);
            if (savingHolder == empty) {
                savingHolder = G.d_2.K(Boolean.FALSE, policy);
                composer.d0(savingHolder);
            }
            G.b0_2 savingState = (G.b0_2) savingHolder;
            Object errorHolder = ComposeUtils.nextRemembered(composer, false, 1672355720);
            if (errorHolder == empty) {
                errorHolder = G.d_2.K(null, policy);
                composer.d0(errorHolder);
            }
            G.b0_2 errorState = (G.b0_2) errorHolder;
            composer.q(false);
            // The flag constant here is 0x1b0c30 where the other D.N0_2.a calls use 0x1b0030, and
            // the fourth argument is IconButtonContent 8 where they pass null.
            D.N0_2.a(onDismiss, O.f_2.b(-409525391, new SirenTestContent(savingState, errorState, phoneState, addressState, onSave, context, scope), composer), null,
                    O.f_2.b(1317619571, new IconButtonContent((Callback) onDismiss, 8), composer), null, PageKeys.contentKey13,
                    O.f_2.b(1760853366, new ReferentDetailsContent(phoneState, addressState, errorState, 0), composer), null, 0L, 0L, 0L, 0L, 0.0F, null, composer,
                    dirty2 >> 6 & 0xe | 0x1b0c30, 0, 16276);
        }
        G.r0_2 scopeUpdate = composer.u();
        if (scopeUpdate != null) {
            scopeUpdate.d = new ComposableRestarter(userProfile, onSave, (Callback) onDismiss, changed, 4);
        }
    }

    /**
     * Starts a postal-code search only for a five-character code that differs from the last one
     * searched. In that case it clears the error and results, records the code in lastSearchState,
     * and launches PostalCodeSearch on coroutineScope through d4.y_2.t. PostalCodeSearch gets
     * every holder plus function0 and context.
     */
    public static final void submitPostalCode(i4.e_2 coroutineScope, G.b0_2 errorState, G.b0_2 lastSearchState, G.b0_2 resultsState, Context context, T3.a_2 function0, G.b0_2 selectionState,
            String str) {
        // Only the length is tested. Worked example: "6900" sets the error text and nothing else.
        // "69001" submitted again after a search does nothing, not even clearing an earlier error.
        // "69002" after that starts a new search.
        if (str.length() != 5) {
            errorState.setValue("Le code postal a 5 chiffres.");
        } else if (!U3.i_2.a((String) lastSearchState.getValue(), str)) {
            errorState.setValue(null);
            resultsState.setValue(null);
            // Because lastSearchState is set before the launch, a repeat of the same code, even
            // while this search is running, falls into the equal case above and is ignored.
            lastSearchState.setValue(str);
            d4.y_2.t(coroutineScope, null, null, new PostalCodeSearch(context, str, function0, selectionState, resultsState, errorState, lastSearchState, null), 3);
        }
    }

    /**
     * Copies str as plain text with the label "Alerte Voisins". Any Throwable, including one from
     * a null clipboard service, is caught and given to Failures.of, whose result is dropped, so
     * the caller gets no sign of failure.
     */
    public static final void copyToClipboard(Context context, String str) {
        try {
            context.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("Alerte Voisins", str));
        } catch (Throwable th) {
            Failures.of(th);
        }
    }

    /**
     * Reads a ProcheLink from a JSON object through JsonFields. id and name are required, and when
     * optString returns null for either one the result is null. status defaults to "pending".
     * since, phone, device and health stay as optString returns them, and checkCode is read with
     * opt instead of optString.
     */
    public static ProcheLink parseCommune(JSONObject jSONObject) {
        ProcheLink procheLink;
        JsonFields fields = new JsonFields(new ChoiceFunction(jSONObject, 6));
        String id = fields.optString("id");
        if (id == null) {
            return null;
        }
        String name = fields.optString("name");
        if (name == null) {
            return null;
        }
        String status = fields.optString("status");
        if (status == null) {
            status = "pending";
        }
        procheLink = new ProcheLink(id, name, status, fields.optString("since"), fields.optString("phone"), fields.opt("checkCode"), fields.optString("device"), fields.optString("health"));
        return procheLink;
    }

    /**
     * Starts an ACTION_SENDTO intent with str parsed as its data URI and adds subject and text
     * extras only when they are non-null. It returns false when no activity handles the intent or
     * a SecurityException is thrown, and true once startActivity returns. Other exceptions, such
     * as one from Uri.parse on a null str, are not caught.
     */
    public static final boolean sendEmail(Context context, String str, String str2, String str3) {
        try {
            Intent intent = new Intent("android.intent.action.SENDTO", Uri.parse(str));
            if (str2 != null) {
                intent.putExtra("android.intent.extra.SUBJECT", str2);
            }
            if (str3 != null) {
                intent.putExtra("android.intent.extra.TEXT", str3);
            }
            context.startActivity(intent);
        } catch (ActivityNotFoundException | SecurityException e) {
            return false;
        }
        return true;
    }
}
