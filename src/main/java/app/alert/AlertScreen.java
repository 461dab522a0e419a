/*
 * Builds the content of one alert's screen each time it is invoked: a column holding either a live
 * view (a coloured header with title, sender line and a location row, then a body) or an "Alerte
 * terminée" panel with a reason text and a close button. The live body changes with whether the
 * alert has loaded, whether it is under duress or discreet, whether the siren is ringing and
 * whether the user has joined. Click actions are cached through composer.L() and composer.d0() and
 * rebuilt only when one of their keys reports a change or nothing is cached yet. The holders read
 * here are the same instances handed to those actions: sirenRinging goes into every ScreenAction,
 * and the join action also receives alertState, joined, gone and msg.
 */
package app.alert;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import app.commune.ProcheAlert;
import app.commune.AlertSettings;
import app.commune.ProcheManager;
import location.GeoPoint;
import ui.AppComponents;
import ui.ContextPanel;

import java.time.Instant;
import java.time.ZoneId;
import java.util.Locale;

/**
 * Screen body for one alert, run as a two-argument function. The first argument is cast to G.o_2
 * and the second to Number. Each run reads alertState, gone, sirenRinging, userPos, refreshKey,
 * msg and joined, and several of these holders are passed on to the click actions built here.
 */
public final class AlertScreen implements functions.Function2 {
    /**
     * Identifier of the shown alert; it is one of the change keys for the siren, close and join
     * actions and is passed into each of them.
     */
    public final String alertId;
    /**
     * Used only by the join action, both as an argument and as one of its change keys.
     */
    public final i4.e_2 scope;
    /**
     * Holds the current alert, or null before one is available; read once at the start of each run
     * and also handed to the join action.
     */
    public final G.b0_2 alertState;
    /**
     * Cast to activity.ContactPickerLauncher when the add-number action is built, and that action
     * is rebuilt whenever this reference compares as changed.
     */
    public final d.i_2 contactLauncher;
    public final Context context;
    /**
     * Integer holder; when its value changes, the phone number stored for the sender is looked up
     * again instead of reusing the cached one.
     */
    public final G.b0_2 refreshKey;
    /**
     * Boolean holder: false shows the join button, true shows the en-route banner and card in its
     * place.
     */
    public final G.b0_2 joined;
    /**
     * Optional text shown in warning colour under the call or add-number button; also passed to
     * the join action.
     */
    public final G.b0_2 msg;
    /**
     * Boolean holder; when true the ended panel is shown whatever state the alert is in.
     */
    public final G.b0_2 gone;
    /**
     * Used only by the join action, as an argument and a change key.
     */
    public final AlertSettings profileSettings;
    /**
     * Boolean holder that decides whether a stop-siren button is shown; every ScreenAction built
     * here receives this same holder.
     */
    public final G.b0_2 sirenRinging;
    /**
     * Holds the user's position or null; with null, no distance is added to the location line.
     */
    public final G.b0_2 userPos;

    /**
     * Parameters come in a different order from the field declarations (alertState first, joined
     * last), so callers must follow this order, not the field order.
     */
    public AlertScreen(G.b0_2 alertState, G.b0_2 gone, Context context, String alertId, G.b0_2 sirenRinging,
            G.b0_2 userPos, d.i_2 contactLauncher, i4.e_2 scope, AlertSettings profileSettings,
            G.b0_2 refreshKey, G.b0_2 msg, G.b0_2 joined) {
        this.alertState = alertState;
        this.gone = gone;
        this.context = context;
        this.alertId = alertId;
        this.sirenRinging = sirenRinging;
        this.userPos = userPos;
        this.contactLauncher = contactLauncher;
        this.scope = scope;
        this.profileSettings = profileSettings;
        this.refreshKey = refreshKey;
        this.msg = msg;
        this.joined = joined;
    }

    @Override
    public final Object invoke(Object arg, Object flags) {
        G.o_2 composer = (G.o_2) arg;
        // Drawing is skipped only when the low two bits of flags equal 2 and composer.C() is true;
        // then the else branch calls composer.P() and nothing is laid out. For example flags 0 or
        // 1 always draw, while flags 2 or 6 (6 & 3 = 2) draw only when composer.C() is false.
        if ((((Number) flags).intValue() & 3) != 2 || !composer.C()) {
            S.l_2 modifierCompanion = S.l_2.a;
            S.o_2 screenModifier = r.c_2.e(v4.l_2.b(androidx.compose.foundation.layout.c_2.b, v4.l_2.a(composer)));
            // The value 14 is reused for the outer column gap, the ended column gap and the
            // padding around the discreet warning.
            float spacing = 14;
            r.e_2 screenArrangement = r.i_2.g(spacing);
            // The same alignment is reused for the header, body and ended columns so they line up
            // the same way.
            S.e_2 columnAlignment = S.b_2.r;
            r.r_2 screenPolicy = r.p_2.a(screenArrangement, columnAlignment, composer, 6);
            // The same steps in the same order are repeated for the header, location row, body and
            // ended column: capture composer.N, take composer.m(), materialize the modifier, call
            // X(), then l(constructor) when M is true or g0() otherwise, then apply policy,
            // locals, hash and modifier.
            int screenHash = composer.N;
            G.m0_2 screenLocals = composer.m();
            S.o_2 screenMaterialized = S.a_2.d(composer, screenModifier);
            r0.j_2.d.getClass();
            r0.n_2 constructor = r0.i_2.b;
            composer.X();
            if (composer.M) {
                composer.l(constructor);
            } else {
                composer.g0();
            }
            r0.h_2 setMeasurePolicy = r0.i_2.e;
            G.d_2.R(composer, setMeasurePolicy, screenPolicy);
            r0.h_2 setCompositionLocalMap = r0.i_2.d;
            G.d_2.R(composer, setCompositionLocalMap, screenLocals);
            r0.h_2 setCompositeHash = r0.i_2.f;
            // The captured hash is applied only when M is true or the value from composer.L()
            // differs from it; otherwise that step is left out.
            if (composer.M || !U3.Intrinsics.areEqual(composer.L(), screenHash)) {
                SharedHelpers.applyKeyHash(screenHash, composer, screenHash, setCompositeHash);
            }
            r0.h_2 setModifier = r0.i_2.c;
            G.d_2.R(composer, setModifier, screenMaterialized);
            // This U call and the one just below are closed by different q calls depending on the
            // branch: the live view closes the inner one right away and the outer one after its
            // body, while the ended panel closes both after its own content.
            composer.U(-1321350676);
            G.b0_2 alertState = this.alertState;
            // May be null; every branch below that reads alert fields checks for null first.
            ProcheAlert alert = (ProcheAlert) alertState.getValue();
            composer.U(-1705197632);
            G.b0_2 gone = this.gone;
            boolean isGone = (Boolean) gone.getValue();
            // A value read back from composer.L() that equals this marker is handled like a
            // changed key, so the action is built the first time through.
            G.V_2 empty = G.k_2.a;
            String alertId = this.alertId;
            Context context = this.context;
            G.b0_2 sirenRinging = this.sirenRinging;
            // The live view needs gone to be false and the alert to be either still null or not
            // ended. Every other case, including gone being true, falls to the "Alerte
            // terminée" panel in the else branch.
            if (!isGone && (alert == null || !alert.closed)) {
                // Closes the U(-1705197632) pair for the live view; the ended branch closes that
                // pair near its end.
                composer.q(false);
                FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
                // The header turns accent-coloured only for a duress alert; a null alert or an
                // ordinary one keeps the normal header background.
                long headerColor = alert != null && alert.duress ? Palette.accent : Palette.headerBackground;
                c2.g_2 headerShape = Z.H_2.a;
                S.o_2 headerModifier = r.c_2.f(androidx.compose.foundation.a_2.a(fillElement, headerColor, headerShape));
                // The value 20 is also reused for the body padding below.
                float padding = 20;
                S.o_2 paddedHeader = androidx.compose.foundation.layout.b_2.g(headerModifier, padding, 24);
                r.r_2 headerPolicy = r.p_2.a(r.i_2.g(8), columnAlignment, composer, 6);
                int headerHash = composer.N;
                G.m0_2 headerLocals = composer.m();
                S.o_2 headerMaterialized = S.a_2.d(composer, paddedHeader);
                composer.X();
                if (composer.M) {
                    composer.l(constructor);
                } else {
                    composer.g0();
                }
                G.d_2.R(composer, setMeasurePolicy, headerPolicy);
                G.d_2.R(composer, setCompositionLocalMap, headerLocals);
                if (composer.M || !U3.Intrinsics.areEqual(composer.L(), headerHash)) {
                    SharedHelpers.applyKeyHash(headerHash, composer, headerHash, setCompositeHash);
                }
                G.d_2.R(composer, setModifier, headerMaterialized);
                String title;
                // Title choice: duress gives a fixed warning, otherwise the type label is
                // upper-cased with the French locale, so a label "chute" becomes "ALERTE · CHUTE";
                // with no alert the generic title is used.
                if (alert != null) {
                    ProcheManager procheManager = ProcheManager.INSTANCE;
                    if (alert.duress) {
                        title = "ALERTE SOUS CONTRAINTE";
                    } else {
                        String label = alert.typeLabel();
                        Locale french = Locale.FRENCH;
                        String upperCase = label.toUpperCase(french);
                        title = "ALERTE · ".concat(upperCase);
                    }
                    if (title == null) {
                        title = "ALERTE D'UN PROCHE";
                    }
                } else {
                    title = "ALERTE D'UN PROCHE";
                }
                long textColor = Z.s_2.d;
                long titleSize = u2.j4.b(14);
                F0.l_2 titleWeight = F0.l_2.l;
                D.k1_2.b(title, null, textColor, titleSize, null, titleWeight, null, u2.j4.b(1), null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 12782976, 0, 130898);
                ProcheManager procheManager = ProcheManager.INSTANCE;
                // With no alert the sender falls back to "Votre proche", giving "Votre proche
                // signale une urgence".
                D.k1_2.b((alert != null ? alert.senderName : "Votre proche").concat(" signale une urgence"), null,
                        textColor, u2.j4.b(30), null, F0.l_2.n, null, 0L, null, null, u2.j4.b(34), 0, false, 0, 0,
                        null, null, composer, 200064, 6, 130002);
                // The location row exists only once an alert is present; this U pair is closed
                // after the row whether or not it was drawn.
                composer.U(-1600151844);
                if (alert != null) {
                    Double latitude = alert.lat;
                    Double longitude;
                    GeoPoint position;
                    String distance;
                    // The distance needs all three values: alert latitude, alert longitude and a
                    // known user position; if any is null, distance stays null.
                    if (latitude != null && (longitude = alert.lon) != null
                            && (position = (GeoPoint) userPos.getValue()) != null) {
                        // Haversine distance between the user and the alert position, in metres
                        double alertLat = latitude;
                        double alertLon = longitude;
                        double userLat = position.latitude;
                        double deltaLat = Math.toRadians(alertLat - userLat);
                        double deltaLon = Math.toRadians(alertLon - position.longitude);
                        // Computes a = sin²(Δlat/2) + cos(lat1)·cos(lat2)·sin²(Δlon/2), then
                        // 2·R·asin(√a) with R = 6,371,000 m, and passes the result through
                        // W3.a_2.f to get an int. For example, Δlat of 0.01° at equal longitude
                        // gives about 1,112 m.
                        double two = 2;
                        double sinLat = Math.sin(deltaLat / two);
                        double cosUserLat = Math.cos(Math.toRadians(userLat));
                        double cosProduct = Math.cos(Math.toRadians(alertLat)) * cosUserLat;
                        double sinLon = Math.sin(deltaLon / two);
                        int meters = W3.a_2.f(Math.asin(Math.sqrt(sinLon * sinLon * cosProduct + sinLat * sinLat))
                                * (two * 6.371E06));
                        String unit;
                        // Under 1000 the value stays in metres; otherwise it is divided by 1000.0
                        // (floating division, so 1,112 becomes 1.112) and passed through W3.a_2.f
                        // again with the " km" unit. The same variable then holds kilometres.
                        if (meters < 1000) {
                            unit = " m";
                        } else {
                            meters = W3.a_2.f(meters / 1000.0);
                            unit = " km";
                        }
                        // The prefix "à " and the chosen unit are passed with the number to
                        // SharedHelpers.numberWithAffixes.
                        distance = SharedHelpers.numberWithAffixes(meters, "à ", unit);
                    } else {
                        distance = null;
                    }
                    // The creation time is shown in the device's default zone using
                    // ProcheManager.TIME_FORMAT; if parseInstant gives null, time becomes the
                    // empty string.
                    ZoneId zone = ZoneId.systemDefault();
                    Instant createdAt = ProcheManager.parseInstant(alert.createdAt);
                    String time;
                    if (createdAt != null) {
                        time = createdAt.atZone(zone).format(ProcheManager.TIME_FORMAT);
                    } else {
                        time = null;
                    }
                    String distanceSuffix = "";
                    if (time == null) {
                        time = "";
                    }
                    String address = alert.place;
                    // With a place this yields "vers <place> · <time>", otherwise "Adresse en
                    // cours de recherche · <time>"; with an empty time the line ends in " · ". A
                    // distance is then appended after a further " · ".
                    String where = address != null ? "vers " + address + " · " + time
                            : "Adresse en cours de recherche · ".concat(time);
                    if (distance != null) {
                        String withDistance = " · ".concat(distance);
                        if (withDistance != null) {
                            distanceSuffix = withDistance;
                        }
                    }
                    String locationLine = SharedHelpers.concat2(where, distanceSuffix);
                    S.f_2 rowAlignment = S.b_2.q;
                    // Row with a gap of 6 holding an icon sized 22 and the location text in size
                    // 18.
                    r.J_2 rowPolicy = r.I_2.a(r.i_2.g(6), rowAlignment, composer, 54);
                    int rowHash = composer.N;
                    G.m0_2 rowLocals = composer.m();
                    S.o_2 rowMaterialized = S.a_2.d(composer, modifierCompanion);
                    composer.X();
                    if (composer.M) {
                        composer.l(constructor);
                    } else {
                        composer.g0();
                    }
                    G.d_2.R(composer, setMeasurePolicy, rowPolicy);
                    G.d_2.R(composer, setCompositionLocalMap, rowLocals);
                    if (composer.M || !U3.Intrinsics.areEqual(composer.L(), rowHash)) {
                        SharedHelpers.applyKeyHash(rowHash, composer, rowHash, setCompositeHash);
                    }
                    G.d_2.R(composer, setModifier, rowMaterialized);
                    D.f0_2.a(u2.r_2.b(), null, androidx.compose.foundation.layout.c_2.j(modifierCompanion, 22),
                            textColor, composer, 3504, 0);
                    D.k1_2.b(locationLine, null, textColor, u2.j4.b(18), null, F0.l_2.k, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 200064, 0, 131026);
                    // Closes the row node; the following q(false) closes the U(-1600151844) pair
                    // and q(true) closes the header node.
                    composer.q(true);
                }
                composer.q(false);
                composer.q(true);
                // Body column with a gap of 12, reusing the padding value 20.
                S.o_2 bodyModifier = androidx.compose.foundation.layout.b_2.h(modifierCompanion, padding, 0.0F, 2);
                r.r_2 bodyPolicy = r.p_2.a(r.i_2.g(12), columnAlignment, composer, 6);
                int bodyHash = composer.N;
                G.m0_2 bodyLocals = composer.m();
                S.o_2 bodyMaterialized = S.a_2.d(composer, bodyModifier);
                composer.X();
                if (composer.M) {
                    composer.l(constructor);
                } else {
                    composer.g0();
                }
                G.d_2.R(composer, setMeasurePolicy, bodyPolicy);
                G.d_2.R(composer, setCompositionLocalMap, bodyLocals);
                if (composer.M || !U3.Intrinsics.areEqual(composer.L(), bodyHash)) {
                    SharedHelpers.applyKeyHash(bodyHash, composer, bodyHash, setCompositeHash);
                }
                G.d_2.R(composer, setModifier, bodyMaterialized);
                composer.U(1935896638);
                composer.U(-1600123923);
                // While no alert is loaded, the body shows only "Connexion…", an optional
                // stop-siren button and the context panel; no dial, join or close buttons are
                // offered.
                if (alert == null) {
                    D.k1_2.b("Connexion…", null, Palette.secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 390, 0, 131066);
                    composer.U(-1600121103);
                    if ((Boolean) sirenRinging.getValue()) {
                        long sirenColor = Palette.accent;
                        composer.U(-1600119108);
                        // The checks are joined with | rather than ||, so composer.h and
                        // composer.f both run on every pass; with || the second check would be
                        // skipped whenever the first is true. sirenRinging is passed into the
                        // action but is not one of its keys.
                        boolean sirenChanged = composer.h(context) | composer.f(alertId);
                        Object sirenAction = composer.L();
                        if (sirenChanged || sirenAction == empty) {
                            // The four ScreenAction builds differ by their last argument: 2 here,
                            // 4 in the loaded view, 3 for closing the live screen and 1 in the
                            // ended panel.
                            sirenAction = new ScreenAction(context, alertId, sirenRinging, 2);
                            composer.d0(sirenAction);
                        }
                        U3.g_2 stopSiren = (U3.g_2) sirenAction;
                        composer.q(false);
                        AppComponents.bigButton("Arrêter la sirène", sirenColor, (T3.Function0) stopSiren, null, null,
                                null, 60, 0, null, 0L, false, composer, 1572918, 0, 1976);
                    }
                    composer.q(false);
                    // The context panel appears in both the loading view and the loaded view.
                    ContextPanel.content(context, composer, 0);
                    composer.q(false);
                    composer.q(false);
                } else {
                    composer.q(false);
                    boolean discreet = alert.silent;
                    boolean duress = alert.duress;
                    String senderName = alert.senderName;
                    // Duress is tested before discreet, so an alert that is both shows only the
                    // duress text.
                    if (duress) {
                        composer.U(1936073306);
                        String duressText = senderName.concat(" a été forcé(e) d'annuler l'alerte : le danger continue. Ne l'appelez PAS, et ne montrez pas que vous savez. Appelez le 17.");
                        long duressSize = u2.j4.b(18);
                        D.k1_2.b(duressText, null, Palette.warningText, duressSize, null, titleWeight, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
                        composer.q(false);
                    } else if (discreet) {
                        composer.U(1936246782);
                        D.k1_2.b("Alerte discrète : n'appelez PAS " + senderName
                                + ". Un appel pourrait le mettre en danger.",
                                androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.a_2.a(u2.y4.a(
                                fillElement, u.e_2.a(16)), Palette.discreetBackground, headerShape), spacing),
                                Palette.discreetText, 0L, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer, 196992, 0, 131032);
                        composer.q(false);
                    } else {
                        // Neither case: an empty U/q pair, so each of the three cases passes
                        // through its own pair.
                        composer.U(1936570639);
                        composer.q(false);
                    }
                    composer.U(-1600097295);
                    G.b0_2 sirenState;
                    if ((Boolean) sirenRinging.getValue()) {
                        long sirenColor = Palette.accent;
                        composer.U(-1600095300);
                        boolean sirenChanged = composer.h(context) | composer.f(alertId);
                        Object sirenAction = composer.L();
                        // The test is the inverse of the other caches but has the same effect;
                        // sirenState is set to sirenRinging on both paths, and also in the else
                        // below, so later actions always receive that holder.
                        if (!sirenChanged && sirenAction != empty) {
                            sirenState = sirenRinging;
                        } else {
                            sirenAction = new ScreenAction(context, alertId, sirenState = sirenRinging, 4);
                            composer.d0(sirenAction);
                        }
                        U3.g_2 stopSiren = (U3.g_2) sirenAction;
                        composer.q(false);
                        AppComponents.bigButton("Arrêter la sirène", sirenColor, (T3.Function0) stopSiren, null, null,
                                null, 60, 0, null, 0L, false, composer, 1572918, 0, 1976);
                    } else {
                        sirenState = sirenRinging;
                    }
                    composer.q(false);
                    // The number and button label come from the alert type and the duress flag;
                    // the first element is dialled and the second is shown as the button text.
                    kotlin.Pair emergencyCall = ProcheManager.emergencyNumber(alert.type, duress);
                    String emergencyNumber = (String) emergencyCall.getFirst();
                    String emergencyLabel = (String) emergencyCall.getSecond();
                    long callColor = Palette.callButton;
                    composer.U(-1600086683);
                    // The dial action is rebuilt when context or the emergency number changes;
                    // ContextAction takes 7 here and 8 for calling the sender.
                    boolean dialChanged = composer.h(context) | composer.f(emergencyNumber);
                    Object dialAction = composer.L();
                    if (dialChanged || dialAction == empty) {
                        dialAction = new ContextAction(7, context, emergencyNumber);
                        composer.d0(dialAction);
                    }
                    T3.Function0 dialEmergency = (T3.Function0) dialAction;
                    composer.q(false);
                    AppComponents.bigButton(emergencyLabel, callColor, dialEmergency, null,
                            "Donnez l'adresse ci-dessous", null, 72, 0, null, 0L, false, composer, 1597488, 0, 1960);
                    // The card content is a ScreenContentLambda built over the current alert with
                    // 8.
                    AppComponents.card(O.f_2.b(-707290394, new ScreenContentLambda(alert, 8), composer), composer, 6);
                    composer.U(-1600070264);
                    // The map button appears only when both coordinates exist; its AlertAction is
                    // keyed on the alert object and context.
                    if (alert.lat != null && alert.lon != null) {
                        f0.f_2 mapIcon = u2.r_2.b();
                        composer.U(-1600066098);
                        boolean mapChanged = composer.f(alert) | composer.h(context);
                        Object mapAction = composer.L();
                        if (mapChanged || mapAction == empty) {
                            mapAction = new AlertAction(alert, context);
                            composer.d0(mapAction);
                        }
                        T3.Function0 openMap = (T3.Function0) mapAction;
                        composer.q(false);
                        AppComponents.actionButton("Voir sur la carte", openMap, null, mapIcon, 0L, composer, 6, 20);
                    }
                    composer.q(false);
                    long hintColor = Palette.secondaryText;
                    D.k1_2.b("Vous êtes loin ? Appelez quand même : les secours transmettront. Donnez bien l'adresse et la commune.",
                            null, hintColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 390, 0, 131066);
                    composer.U(-1600051591);
                    // Calling the sender is offered only when the alert is neither discreet nor
                    // duress; in those two cases the call or add-number buttons and the msg line
                    // are all left out.
                    int canCallSender = !discreet && !duress ? 1 : 0;
                    G.b0_2 msg = this.msg;
                    if (canCallSender != 0) {
                        String senderId = alert.memberId;
                        // An empty memberId also hides the call or add-number section and the msg
                        // line.
                        if (senderId.length() > 0) {
                            int refresh = ((Number) refreshKey.getValue()).intValue();
                            composer.U(-1600049323);
                            boolean refreshChanged = composer.d(refresh);
                            Object cachedNumber = composer.L();
                            // Number saved on this phone for the sender, re-read whenever refreshKey changes
                            if (refreshChanged || cachedNumber == empty) {
                                // The number is looked up by the sender's memberId in what
                                // ProcheManager.loadPhones returns; when c4.h_2.w reports true for
                                // it, null is used instead.
                                String storedNumber = ProcheManager.loadPhones(context).optString(senderId);
                                if (c4.h_2.w(storedNumber)) {
                                    storedNumber = null;
                                }
                                // Null is stored in the cache as well, so "no number" is kept
                                // until refreshKey changes rather than being looked up on every
                                // pass.
                                composer.d0(storedNumber);
                                cachedNumber = storedNumber;
                            }
                            String contactNumber = (String) cachedNumber;
                            composer.q(false);
                            // A known number gives a call button keyed on context and number;
                            // otherwise an add-number button opens the picker through
                            // contactLauncher.
                            if (contactNumber != null) {
                                composer.U(1938186514);
                                String callText = "Appeler ".concat(senderName);
                                f0.f_2 phoneIcon = u2.l_2.d();
                                composer.U(-1600042329);
                                boolean contactChanged = composer.h(context) | composer.f(contactNumber);
                                Object contactAction = composer.L();
                                if (contactChanged || contactAction == empty) {
                                    contactAction = new ContextAction(8, context, contactNumber);
                                    composer.d0(contactAction);
                                }
                                T3.Function0 callContact = (T3.Function0) contactAction;
                                composer.q(false);
                                AppComponents.actionButton(callText, callContact, null, phoneIcon, 0L, composer, 0, 20);
                                composer.q(false);
                            } else {
                                composer.U(1938354596);
                                String addText = "Ajouter le numéro de ".concat(senderName);
                                composer.U(-1600037864);
                                d.i_2 contactLauncher = this.contactLauncher;
                                boolean launcherChanged = composer.h(contactLauncher);
                                Object pickAction = composer.L();
                                if (launcherChanged || pickAction == empty) {
                                    // The pick action wraps the launcher cast to
                                    // activity.ContactPickerLauncher with 2.
                                    pickAction = new PermissionAndPickLambda((activity.ContactPickerLauncher) contactLauncher, 2);
                                    composer.d0(pickAction);
                                }
                                T3.Function0 pickContact = (T3.Function0) pickAction;
                                composer.q(false);
                                AppComponents.actionButton(addText, pickContact, null, null, 0L, composer, 0, 28);
                                D.k1_2.b("Son numéro reste sur votre téléphone.", null, hintColor, u2.j4.b(15),
                                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                                        3462, 0, 131058);
                                composer.q(false);
                            }
                            // Shown only inside this call section, so msg is never shown for
                            // discreet or duress alerts or when memberId is empty.
                            String message = (String) msg.getValue();
                            if (message != null) {
                                D.k1_2.b(message, null, Palette.warningText, 0L, null, null, null, 0L, null, null, 0L,
                                        0, false, 0, 0, null, null, composer, 384, 0, 131066);
                            }
                        }
                    }
                    composer.q(false);
                    G.b0_2 joined = this.joined;
                    // Once joined is true, the join button is replaced by the en-route banner and
                    // card. The join action receives alertState, joined, gone and msg along
                    // with sirenState.
                    if (!(Boolean) joined.getValue()) {
                        composer.U(1938838134);
                        long goColor = Palette.goButton;
                        composer.U(-1600022359);
                        boolean contextChanged = composer.h(context) | composer.f(alertId);
                        i4.e_2 scope = this.scope;
                        boolean scopeChanged = contextChanged | composer.h(scope);
                        AlertSettings profileSettings = this.profileSettings;
                        // The join action is rebuilt when context, alertId, scope,
                        // profileSettings or alert compares as changed, so it always holds the
                        // current alert object.
                        boolean joinChanged = scopeChanged | composer.h(profileSettings) | composer.f(alert);
                        Object joinAction = composer.L();
                        if (joinChanged || joinAction == empty) {
                            joinAction = new StopAlertAction(scope, context, alertId, sirenState, profileSettings,
                                    alert, alertState, joined, gone, msg);
                            composer.d0(joinAction);
                        }
                        T3.Function0 join = (T3.Function0) joinAction;
                        composer.q(false);
                        // The join button uses the go colour; the hint under it names the sender.
                        AppComponents.actionButton("J'Y VAIS", join, null, null, goColor, composer, 24582, 12);
                        D.k1_2.b(SharedHelpers.concat3("Si vous êtes tout près. ", senderName,
                                " et ses voisins sauront que vous arrivez."), null, hintColor, u2.j4.b(15), null, null,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
                        composer.q(false);
                    } else {
                        composer.U(1939646986);
                        // After joining, the banner and a card built from
                        // AlertScreenSingletons.sectionContent replace the join button.
                        AppComponents.statusBanner(true, "Vous êtes en route",
                                senderName.concat(" et ses voisins savent que vous arrivez."), null, null, composer, 54,
                                24);
                        AppComponents.card(AlertScreenSingletons.sectionContent, composer, 6);
                        composer.q(false);
                    }
                    // Zero or negative counts give "Personne n'est encore en route.", 1 gives the
                    // singular, and for example 3 gives "3 personnes sont en route."
                    int responders = alert.respondersCount;
                    D.k1_2.b(responders <= 0 ? "Personne n'est encore en route."
                            : responders == 1 ? "1 personne est en route." : responders + " personnes sont en route.",
                            null, 0L, 0L, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 196608, 0, 131038);
                    ContextPanel.content(context, composer, 0);
                    composer.U(-1599982053);
                    // Closing from the live view uses ScreenAction with 3 and sirenState, keyed on
                    // context and alertId like the siren actions.
                    boolean closeChanged = composer.h(context) | composer.f(alertId);
                    Object closeAction = composer.L();
                    if (closeChanged || closeAction == empty) {
                        closeAction = new ScreenAction(context, alertId, sirenState, 3);
                        composer.d0(closeAction);
                    }
                    U3.g_2 closeScreen = (U3.g_2) closeAction;
                    composer.q(false);
                    AppComponents.actionButton("Fermer cet écran", (T3.Function0) closeScreen, null, null, 0L,
                            composer, 6, 28);
                    r.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifierCompanion, 16));
                    composer.q(false);
                }
                // q(true) closes the body node and q(false) closes the U(-1321350676) pair opened
                // before the alert was read.
                composer.q(true);
                composer.q(false);
            } else {
                // Ended panel column, padded by 20 and spaced by the same 14 as the outer column.
                S.o_2 endedModifier = androidx.compose.foundation.layout.b_2.f(r.c_2.f(modifierCompanion), 20);
                r.r_2 endedPolicy = r.p_2.a(r.i_2.g(spacing), columnAlignment, composer, 6);
                int endedHash = composer.N;
                G.m0_2 endedLocals = composer.m();
                S.o_2 endedMaterialized = S.a_2.d(composer, endedModifier);
                composer.X();
                if (composer.M) {
                    composer.l(constructor);
                } else {
                    composer.g0();
                }
                G.d_2.R(composer, setMeasurePolicy, endedPolicy);
                G.d_2.R(composer, setCompositionLocalMap, endedLocals);
                if (composer.M || !U3.Intrinsics.areEqual(composer.L(), endedHash)) {
                    SharedHelpers.applyKeyHash(endedHash, composer, endedHash, setCompositeHash);
                }
                G.d_2.R(composer, setModifier, endedMaterialized);
                D.k1_2.b("Alerte terminée", null, 0L, u2.j4.b(30), null, F0.l_2.n, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 199686, 0, 131030);
                // Explains who or what ended the alert
                String endText;
                // A null alert, an alert not ended (the gone case), or a null endReason all get
                // the generic text.
                if (alert != null && alert.closed) {
                    ProcheManager procheManager = ProcheManager.INSTANCE;
                    String endReason = alert.closeReason;
                    if (endReason != null) {
                        // The hash only picks a case; each case then checks equals, so a different
                        // string with a matching hash still gets the generic text. For example
                        // "resolved" gives "<sender> a arrêté l'alerte." and "admin" gives the
                        // team text.
                        int hashCode = endReason.hashCode();
                        String senderName = alert.senderName;
                        switch (hashCode) {
                            case -1602990027:
                                if (!endReason.equals("false_alarm")) {
                                    endText = "L'alerte est terminée.";
                                    break;
                                }
                                endText = senderName.concat(" a annulé l'alerte.");
                                break;
                            case -1313911455:
                                if (!endReason.equals("timeout")) {
                                    endText = "L'alerte est terminée.";
                                    break;
                                }
                                // The "2 heures" figure is fixed text, not computed. The advice to
                                // call the sender is added only when the alert was neither silent
                                // nor under duress; otherwise the text advises only calling 17.
                                endText = SharedHelpers.concat3(
                                        "L'alerte s'est arrêtée seule au bout de 2 heures. Sans nouvelles de ",
                                        senderName,
                                        !alert.silent && !alert.duress ? ", appelez-le ou appelez le 17."
                                                : ", appelez le 17.");
                                break;
                            case -341328904:
                                if (endReason.equals("resolved")) {
                                    endText = senderName.concat(" a arrêté l'alerte.");
                                    break;
                                }
                                endText = "L'alerte est terminée.";
                                break;
                            case 92668751:
                                if (!endReason.equals("admin")) {
                                    endText = "L'alerte est terminée.";
                                    break;
                                }
                                endText = "L'équipe Veille Quartier a arrêté l'alerte.";
                                break;
                            case 983546610:
                                if (!endReason.equals("neighbor")) {
                                    endText = "L'alerte est terminée.";
                                    break;
                                }
                                endText = "Un voisin sur place a arrêté l'alerte.";
                                break;
                            default:
                                endText = "L'alerte est terminée.";
                                break;
                        }
                    } else {
                        endText = "L'alerte est terminée.";
                    }
                } else {
                    endText = "L'alerte est terminée.";
                }
                // The reason text is drawn in size 19 under the size 30 heading.
                D.k1_2.b(endText, null, 0L, u2.j4.b(19), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 3072, 0, 131062);
                long closeColor = Palette.accent;
                composer.U(-1600181669);
                // This close action uses ScreenAction with 1 and the sirenRinging field directly,
                // keyed on context and alertId.
                boolean closeChanged = composer.h(context) | composer.f(alertId);
                Object closeAction = composer.L();
                if (closeChanged || closeAction == empty) {
                    closeAction = new ScreenAction(context, alertId, sirenRinging, 1);
                    composer.d0(closeAction);
                }
                U3.g_2 closeScreen = (U3.g_2) closeAction;
                composer.q(false);
                AppComponents.bigButton("Fermer", closeColor, (T3.Function0) closeScreen, null, null, null, 0.0F, 0,
                        null, 0L, false, composer, 54, 0, 2040);
                // q(true) closes the ended node, and the two q(false) calls close the U pairs
                // opened before gone and the alert were read, which the live view closes at
                // separate points.
                composer.q(true);
                composer.q(false);
                composer.q(false);
            }
            // Closes the outer screen node opened before either branch, on both paths.
            composer.q(true);
        } else {
            // Taken only when drawing is skipped by the flags check above; no node is opened on
            // this path.
            composer.P();
        }
        // Every path returns the same Unit instance; the result carries no data.
        return G3.Unit.INSTANCE;
    }
}
