/*
 * Renders the emergency-alert screen a neighbour sees, reading the observable values in the
 * constructor-supplied fields on each pass and emitting one of two layouts. When finished is true
 * it shows an end-of-alert summary with a false-alarm report button and a close button. Otherwise
 * it shows a coloured header built from the alert, or placeholders while none is loaded, and then
 * a body. The body's sections are switched by duress, silent mode, a medical alert type, the
 * en-route flag and whether the user's location falls within a distance threshold of the alert.
 * Each button's callback is an action object cached in the composer and rebuilt only when the
 * values it captures report a change. f is the entry point and forwards to content.
 */
package app.alert;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import alert.AedDevice;
import alert.AlertInfo;
import app.commune.AlertSettings;
import commune.EmergencyNumbers;
import location.GeoPoint;
import widgets.AlertStates;
import widgets.CheckIcon;
import app.alert2.ComposeWidgetsKt;
import widgets.Dialogs;
import widgets.EnRoutePanel;
import widgets.FontWeights;
import widgets.HeartIcon;
import widgets.Modifiers;
import widgets.PhoneIcon;
import widgets.PlaceIcon;
import widgets.Units;

import java.util.List;
import java.util.Locale;

/**
 * Every field is set once by the constructor and only read afterwards. Many of them are handed to
 * the cached action objects, so a tap can change the same values this screen reads on its next
 * pass.
 */
public final class AlertScreen2 implements T3.e_2 {
    /**
     * Read as a Boolean at the start of content. When true, the whole screen switches to the
     * ended-alert summary and none of the other alert fields are read.
     */
    public final G.b0_2 finished;
    /**
     * The scope, alertId and repository travel together into the report, bring-defibrillator and
     * request-defibrillator actions. They also serve as keys that decide when those cached actions
     * are rebuilt.
     */
    public final i4.e_2 scope;
    public final String alertId;
    public final AlertSettings repository;
    /**
     * Used as a cache key by most actions and captured by those that open other screens, dial or
     * launch first aid.
     */
    public final Context context;
    /**
     * Checked through AlertStates.isFalseAlarmReported and captured by ReportFalseAlarmAction.
     * Once it reports true, the report button gives way to a thank-you message.
     */
    public final G.b0_2 falseAlarmReported;
    /**
     * AlertStates.getAlert turns this into an AlertInfo or null. Null hides every alert-dependent
     * section and the header falls back to generic text.
     */
    public final G.b0_2 alertState;
    /**
     * Holds a GeoPoint or null. When it is null, both the distance shown in the header and the
     * nearby test come out empty or false.
     */
    public final G.b0_2 userLocation;
    /**
     * Consulted only while no alert is available, to show the retry message in the header.
     */
    public final G.b0_2 loadFailed;
    /**
     * Shows the stop-siren button while active, and is captured by the siren, go and dismiss
     * actions.
     */
    public final G.b0_2 sirenActive;
    /**
     * The main switch between the before-leaving controls and the on-the-way controls. Almost
     * every body section tests it.
     */
    public final G.b0_2 enRoute;
    /**
     * Shows the go-confirmation dialog while set. It is captured by both go callbacks and by the
     * dialog's dismiss action.
     */
    public final G.b0_2 goDialogVisible;
    /**
     * Its text from AlertStates.getDefibrillatorStatus appears under the defibrillator route
     * button. It is also handed to the bring and request actions.
     */
    public final G.b0_2 defibrillatorStatus;
    /**
     * This field and the next two are only passed into NeighborAlertContent for the
     * neighbour-alert section.
     */
    public final G.b0_2 sending;
    public final G.b0_2 trafficLight;
    public final G.b0_2 showRecruit;
    /**
     * Captured only by the resolve button's StateAction, which is created once and never rebuilt.
     */
    public final G.b0_2 resolveRequested;
    /**
     * Its text from AlertStates.getResolveStatus appears under the resolve button when non-null.
     */
    public final G.b0_2 resolveStatus;

    /**
     * Stores each argument unchanged, with no checks. content reads the fields later.
     */
    public AlertScreen2(G.b0_2 finished, i4.e_2 scope, String alertId, AlertSettings repository, Context context,
            G.b0_2 falseAlarmReported, G.b0_2 alertState, G.b0_2 userLocation, G.b0_2 loadFailed,
            G.b0_2 sirenActive, G.b0_2 enRoute, G.b0_2 goDialogVisible, G.b0_2 defibrillatorStatus,
            G.b0_2 sending, G.b0_2 trafficLight, G.b0_2 showRecruit, G.b0_2 resolveRequested,
            G.b0_2 resolveStatus) {
        this.finished = finished;
        this.scope = scope;
        this.alertId = alertId;
        this.repository = repository;
        this.context = context;
        this.falseAlarmReported = falseAlarmReported;
        this.alertState = alertState;
        this.userLocation = userLocation;
        this.loadFailed = loadFailed;
        this.sirenActive = sirenActive;
        this.enRoute = enRoute;
        this.goDialogVisible = goDialogVisible;
        this.defibrillatorStatus = defibrillatorStatus;
        this.sending = sending;
        this.trafficLight = trafficLight;
        this.showRecruit = showRecruit;
        this.resolveRequested = resolveRequested;
        this.resolveStatus = resolveStatus;
    }

    /**
     * Builds a geo URI that uses the device coordinates both as the map position and as a labelled
     * query pin, then hands it to whatever app handles it. For example, a device at 48.85, 2.35
     * gives geo:48.85,2.35?q=48.85,2.35(Défibrillateur).
     */
    public static final void openDefibrillatorInMaps(AedDevice device, Context context) {
        double latitude = device.latitude;
        double longitude = device.longitude;
        Uri uri = Uri.parse("geo:" + latitude + "," + longitude + "?q=" + latitude + "," + longitude + "(D\u00e9fibrillateur)");
        // The flag value 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which lets startActivity work
        // from a non-Activity Context. If no installed app handles the geo URI, the
        // ActivityNotFoundException propagates to the caller.
        context.startActivity(new Intent("android.intent.action.VIEW", uri).addFlags(268435456));
    }

    /**
     * Emits the whole screen on every call, choosing the summary or the live layout from finished.
     * Values are read directly from the fields, so a change to any field's state leads to a
     * different tree on the next call.
     */
    public final void content(int changed, G.o_2 composer) {
        // When the low two bits of changed equal 2 and composer.C() returns true, composer.P() is
        // called and nothing is emitted. Any other combination runs the full body.
        if ((changed & 3) == 2 && composer.C()) {
            composer.P();
        } else {
            S.l_2 modifier = S.l_2.a;
            // The root container stacks its children with 14 units between them, using the
            // horizontal alignment that every column below reuses.
            S.o_2 rootModifier = r.c_2.e(v4.l_2.b(androidx.compose.foundation.layout.c_2.b(), v4.l_2.a(composer)));
            // This spacing is reused by the finished column and as the inner padding of the
            // discreet-call notice.
            float spacing = 14;
            r.e_2 arrangement = r.i_2.g(spacing);
            S.e_2 horizontalAlignment = S.b_2.r;
            r.r_2 rootPolicy = r.p_2.a(arrangement, horizontalAlignment, composer, 6);
            // This container setup recurs for every nested column and row below. The hash and
            // locals are read and the modifier materialised, then composer.X() is called, followed
            // by composer.l(factory) when composer.B() is true or composer.g0() otherwise. After
            // that come four G.d_2.R writes, always in the same order.
            int rootHash = G.d_2.E(composer);
            G.m0_2 rootLocals = composer.y();
            S.o_2 rootMaterialized = S.a_2.d(composer, rootModifier);
            r0.j_2.d.getClass();
            r0.n_2 rootFactory = r0.i_2.a();
            composer.X();
            if (composer.B()) {
                composer.l(rootFactory);
            } else {
                composer.g0();
            }
            G.d_2.R(composer, r0.i_2.c(), rootPolicy);
            G.d_2.R(composer, r0.i_2.e(), rootLocals);
            r0.h_2 rootSetHash = r0.i_2.b();
            // The key hash is written only when composer.B() is true or the value read from
            // composer.L() differs from rootHash, so an unchanged hash is not rewritten.
            if (composer.B() || !U3.i_2.a(composer.L(), rootHash)) {
                ScreenHelpers.updateCompositeKeyHash(rootHash, composer, rootHash, rootSetHash);
            }
            G.d_2.R(composer, r0.i_2.d(), rootMaterialized);
            // Two groups are opened here. The inner one (1935603891) is closed right after the
            // finished column, or as the first step of the live branch. The outer one is closed at
            // the end of either branch, so both paths stay balanced.
            composer.U(-125291327);
            composer.U(1935603891);
            boolean isFinished = (Boolean) this.finished.getValue();
            // Slot reads from composer.L() are compared with this value. A cached action is built
            // when the slot still holds it (the first pass) or when any key check reports a
            // change.
            G.V_2 empty = G.k_2.a;
            // These local copies are what the action objects capture and what the key checks
            // compare.
            i4.e_2 scope = this.scope;
            String alertId = this.alertId;
            AlertSettings repository = this.repository;
            Context context = this.context;
            if (isFinished) {
                // The finished column gets 20 units of padding on the modifier chain that r.c_2.f
                // builds from modifier.
                S.o_2 finishedModifier = androidx.compose.foundation.layout.b_2.f(r.c_2.f(modifier), 20);
                r.r_2 finishedPolicy = r.p_2.a(r.i_2.g(spacing), horizontalAlignment, composer, 6);
                int finishedHash = G.d_2.E(composer);
                G.m0_2 finishedLocals = composer.y();
                S.o_2 finishedMaterialized = S.a_2.d(composer, finishedModifier);
                r0.n_2 finishedFactory = r0.i_2.a();
                composer.X();
                if (composer.B()) {
                    composer.l(finishedFactory);
                } else {
                    composer.g0();
                }
                G.d_2.R(composer, r0.i_2.c(), finishedPolicy);
                G.d_2.R(composer, r0.i_2.e(), finishedLocals);
                r0.h_2 finishedSetHash = r0.i_2.b();
                if (composer.B() || !U3.i_2.a(composer.L(), finishedHash)) {
                    ScreenHelpers.updateCompositeKeyHash(finishedHash, composer, finishedHash, finishedSetHash);
                }
                G.d_2.R(composer, r0.i_2.d(), finishedMaterialized);
                long titleSize = Units.sp(30);
                F0.l_2 defaultWeight = F0.l_2.h;
                D.k1_2.b("Alerte termin\u00e9e", null, 0L, titleSize, null, FontWeights.bold(), null, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, composer, 199686, 0, 131030);
                D.k1_2.b("L'alerte a \u00e9t\u00e9 arr\u00eat\u00e9e : par la personne, par un voisin sur place, ou automatiquement.",
                        null, AlertColors.mutedText(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0,
                        131066);
                G.b0_2 falseAlarmReported = this.falseAlarmReported;
                // Before a report has been made, a button is shown. Afterwards, only a
                // confirmation sentence is shown, so the report cannot be triggered again from
                // this screen.
                if (!AlertStates.isFalseAlarmReported(falseAlarmReported)) {
                    composer.U(268543824);
                    composer.U(-2069544821);
                    // The non-short-circuit | makes every key check run on every pass, even after
                    // an earlier one has already reported a change.
                    boolean reportKeysChanged = composer.h(scope) | composer.f(alertId) | composer.h(repository);
                    Object reportRemembered = composer.L();
                    if (reportKeysChanged || reportRemembered == empty) {
                        // Captures falseAlarmReported, the same value whose state picks between
                        // the button branch and the thank-you branch.
                        reportRemembered = new ReportFalseAlarmAction(scope, alertId, repository, falseAlarmReported);
                        composer.d0(reportRemembered);
                    }
                    T3.a_2 onReport = (T3.a_2) reportRemembered;
                    composer.t();
                    ComposeWidgetsKt.SecondaryButton("Signaler une fausse alerte", onReport, null, null, 0L, composer, 6, 28);
                    composer.t();
                } else {
                    composer.U(268903889);
                    D.k1_2.b("Merci, le signalement a \u00e9t\u00e9 transmis au r\u00e9f\u00e9rent si d'autres voisins le confirment.",
                            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0,
                            131070);
                    composer.t();
                }
                // The close button uses the same colour as the duress header and the stop-siren
                // button.
                long closeColor = AlertColors.duress();
                composer.U(-2069529425);
                boolean contextChanged = composer.h(context);
                Object closeRemembered = composer.L();
                if (contextChanged || closeRemembered == empty) {
                    // The same ContextAction class is also built with 0 for the 112 button and 1
                    // for the 17 button. Context is the only key, so the integer is fixed for each
                    // call site.
                    closeRemembered = new ContextAction(context, 2);
                    composer.d0(closeRemembered);
                }
                T3.a_2 onClose = (T3.a_2) closeRemembered;
                composer.t();
                ComposeWidgetsKt.BigButton("Fermer", closeColor, onClose, null, null, null, 0.0F, 0, null, 0L, false, composer, 54, 0, 2040);
                composer.s();
                composer.t();
                composer.t();
            } else {
                composer.t();
                G.b0_2 alertState = this.alertState;
                // Can be null while the alert has not loaded; every later use is guarded by an
                // alert != null test.
                AlertInfo alert = AlertStates.getAlert(alertState);
                int isMedical;
                // For example, alertType "health" with duress false gives 1. The same type with
                // duress true gives 0, and any type other than health or other gives 0. The value
                // gates the defibrillator and first-aid sections.
                if (alert != null && !alert.duress
                        && (U3.i_2.a(alert.alertType, "health") || U3.i_2.a(alert.alertType, "other"))) {
                    isMedical = 1;
                } else {
                    isMedical = 0;
                }
                // Always null. It is placed in the details array when there is no distance.
                String noDistance = null;
                G.b0_2 userLocation = this.userLocation;
                GeoPoint location;
                Number distance;
                // Haversine distance in meters between the alert and the user
                if (alert != null && (location = (GeoPoint) userLocation.getValue()) != null) {
                    double alertLatitude = alert.lat;
                    double userLatitude = location.latitude;
                    double deltaLatitude = Math.toRadians(alertLatitude - userLatitude);
                    double deltaLongitude = Math.toRadians(alert.lon - location.longitude);
                    double two = 2;
                    double sinLatitude = Math.sin(deltaLatitude / two);
                    double cosUser = Math.cos(Math.toRadians(userLatitude));
                    double cosProduct = Math.cos(Math.toRadians(alertLatitude)) * cosUser;
                    double sinLongitude = Math.sin(deltaLongitude / two);
                    // The metres value passes through W3.a_2.f and is later read with intValue()
                    // for the distance text.
                    distance = W3.a_2.f(Math.asin(Math.sqrt(sinLongitude * sinLongitude * cosProduct + sinLatitude * sinLatitude)) * (two * 6.371E06));
                } else {
                    distance = null;
                }
                // The header background is the duress colour when the alert is under duress, and
                // the regular alert background otherwise, including while alert is null.
                S.o_2 headerBackground = r.c_2.f(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c(modifier),
                        alert != null && alert.duress ? AlertColors.duress() : AlertColors.alertBackground()));
                float horizontalPadding = 20;
                // Twenty units of horizontal padding, reused for the body column, keep the header
                // text and body content aligned.
                S.o_2 headerModifier = androidx.compose.foundation.layout.b_2.g(headerBackground, horizontalPadding, 24);
                r.r_2 headerPolicy = r.p_2.a(r.i_2.g(8), horizontalAlignment, composer, 6);
                int headerHash = G.d_2.E(composer);
                G.m0_2 headerLocals = composer.y();
                S.o_2 headerMaterialized = S.a_2.d(composer, headerModifier);
                r0.n_2 headerFactory = r0.i_2.a();
                composer.X();
                if (composer.B()) {
                    composer.l(headerFactory);
                } else {
                    composer.g0();
                }
                G.d_2.R(composer, r0.i_2.c(), headerPolicy);
                G.d_2.R(composer, r0.i_2.e(), headerLocals);
                r0.h_2 headerSetHash = r0.i_2.b();
                if (composer.B() || !U3.i_2.a(composer.L(), headerHash)) {
                    ScreenHelpers.updateCompositeKeyHash(headerHash, composer, headerHash, headerSetHash);
                }
                G.d_2.R(composer, r0.i_2.d(), headerMaterialized);
                String title;
                // Title examples: a duress alert gives ALERTE SOUS CONTRAINTE, a label "Santé"
                // gives ALERTE · SANTÉ, and no alert gives just ALERTE.
                if (alert != null && alert.duress) {
                    title = "ALERTE SOUS CONTRAINTE";
                } else {
                    String typeSuffix;
                    if (alert != null) {
                        // Locale.ROOT keeps upper-casing independent of the device language, so
                        // letters such as i do not change form under a Turkish locale.
                        String upperLabel = alert.typeLabel().toUpperCase(Locale.ROOT);
                        U3.i_2.d(upperLabel, "toUpperCase(...)");
                        typeSuffix = " \u00b7 ".concat(upperLabel);
                        if (typeSuffix == null) {
                            typeSuffix = "";
                        }
                    } else {
                        typeSuffix = "";
                    }
                    title = "ALERTE".concat(typeSuffix);
                }
                int colorIndex = Z.s_2.i;
                long white = Z.H_2.u();
                long titleSize = Units.sp(14);
                F0.l_2 defaultWeight = F0.l_2.h;
                D.k1_2.b(title, null, white, titleSize, null, FontWeights.semiBold(), null, Units.sp(1), null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 12782976, 0, 130898);
                String headline;
                // The generic sentence is used when there is no alert or when ScreenHelpers.concat
                // returns null for the sender name.
                if (alert == null || (headline = ScreenHelpers.concat(alert.senderName, " signale une urgence")) == null) {
                    headline = "Un voisin signale une urgence";
                }
                D.k1_2.b(headline, null, Z.H_2.u(), Units.sp(30), null, FontWeights.bold(), null, 0L, null, null, Units.sp(34), 0,
                        false, 0, 0, null, null, composer, 200064, 6, 130002);
                composer.U(-2069483066);
                // Shown only while nothing has loaded and loading has failed. Once an alert
                // arrives, this line disappears regardless of loadFailed.
                if (alert == null && AlertStates.isLoadFailed(this.loadFailed)) {
                    D.k1_2.b("Alerte pr\u00e8s de chez vous, d\u00e9tails indisponibles. Nouvel essai toutes les 5 secondes.",
                            null, Z.H_2.u(), Units.sp(18), null, FontWeights.medium(), null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 200070, 0, 131026);
                }
                composer.t();
                // The place and the distance text, which may each be null, are handed together
                // with the " · " separator to build the one-line details string.
                String details = H3.m_2.x(H3.n_2.h(new String[]{alert != null ? alert.getPlace() : null,
                        distance != null ? ScreenHelpers.wrap(distance.intValue(), "\u00e0 ", " m") : noDistance}), " \u00b7 ", null, null, null,
                        62);
                composer.U(-2069474044);
                // The place row is emitted only when c4.h_2.w(details) returns false, so an empty
                // result draws no icon.
                if (!c4.h_2.w(details)) {
                    S.f_2 verticalCenter = S.b_2.q;
                    r.J_2 detailsPolicy = r.I_2.a(r.i_2.g(6), verticalCenter, composer, 54);
                    int detailsHash = G.d_2.E(composer);
                    G.m0_2 detailsLocals = composer.y();
                    S.o_2 detailsMaterialized = S.a_2.d(composer, modifier);
                    r0.n_2 detailsFactory = r0.i_2.a();
                    composer.X();
                    if (composer.B()) {
                        composer.l(detailsFactory);
                    } else {
                        composer.g0();
                    }
                    G.d_2.R(composer, r0.i_2.c(), detailsPolicy);
                    G.d_2.R(composer, r0.i_2.e(), detailsLocals);
                    r0.h_2 detailsSetHash = r0.i_2.b();
                    if (composer.B() || !U3.i_2.a(composer.L(), detailsHash)) {
                        ScreenHelpers.updateCompositeKeyHash(detailsHash, composer, detailsHash, detailsSetHash);
                    }
                    G.d_2.R(composer, r0.i_2.d(), detailsMaterialized);
                    f0.f_2 placeIcon = PlaceIcon.get();
                    long iconTint = Z.H_2.u();
                    // The place icon is sized to 22 and tinted with the same colour as the header
                    // text.
                    D.f0_2.a(placeIcon, null, androidx.compose.foundation.layout.c_2.j(modifier, 22), iconTint, composer, 3504, 0);
                    D.k1_2.b(details, null, Z.H_2.u(), Units.sp(18), null, FontWeights.medium(), null, 0L, null, null, 0L, 0, false, 0,
                            0, null, null, composer, 200064, 0, 131026);
                    composer.s();
                }
                composer.t();
                composer.s();
                // The body column reuses the header's 20 horizontal padding and places 12 units
                // between its children.
                S.o_2 bodyModifier = androidx.compose.foundation.layout.b_2.h(modifier, horizontalPadding, 0.0F, 2);
                r.r_2 bodyPolicy = r.p_2.a(r.i_2.g(12), horizontalAlignment, composer, 6);
                int bodyHash = G.d_2.E(composer);
                G.m0_2 bodyLocals = composer.y();
                S.o_2 bodyMaterialized = S.a_2.d(composer, bodyModifier);
                r0.n_2 bodyFactory = r0.i_2.a();
                composer.X();
                if (composer.B()) {
                    composer.l(bodyFactory);
                } else {
                    composer.g0();
                }
                G.d_2.R(composer, r0.i_2.c(), bodyPolicy);
                G.d_2.R(composer, r0.i_2.e(), bodyLocals);
                r0.h_2 bodySetHash = r0.i_2.b();
                if (composer.B() || !U3.i_2.a(composer.L(), bodyHash)) {
                    ScreenHelpers.updateCompositeKeyHash(bodyHash, composer, bodyHash, bodySetHash);
                }
                G.d_2.R(composer, r0.i_2.d(), bodyMaterialized);
                composer.U(-2069456272);
                // Under duress, this message names the sender twice, warns against calling them
                // and points to 17 instead of the alert's own contact.
                if (alert != null && alert.duress) {
                    String duressMessage = alert.senderName
                            + " a \u00e9t\u00e9 forc\u00e9(e) d'annuler l'alerte : le danger continue. N'appelez PAS "
                            + alert.senderName + ", et ne montrez pas que vous savez. Appelez le 17.";
                    long messageSize = Units.sp(18);
                    F0.l_2 messageWeight = FontWeights.semiBold();
                    D.k1_2.b(duressMessage, null, AlertColors.accent(), messageSize, null, messageWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                            200064, 0, 131026);
                }
                composer.t();
                composer.U(-2069443351);
                G.b0_2 sirenActive = this.sirenActive;
                // While the siren state is active, a 60-unit-tall button is shown whose action
                // captures sirenActive.
                if (AlertStates.isSirenActive(sirenActive)) {
                    long sirenColor = AlertColors.duress();
                    composer.U(-2069440785);
                    boolean sirenKeysChanged = composer.h(context) | composer.f(alertId);
                    Object sirenRemembered = composer.L();
                    if (sirenKeysChanged || sirenRemembered == empty) {
                        sirenRemembered = new StopSirenAction(context, alertId, sirenActive, 0);
                        composer.d0(sirenRemembered);
                    }
                    U3.g_2 onStopSiren = (U3.g_2) sirenRemembered;
                    composer.t();
                    ComposeWidgetsKt.BigButton("Arr\u00eater la sir\u00e8ne", sirenColor, (T3.a_2) onStopSiren, null, null, null, 60, 0, null, 0L, false,
                            composer, 1572918, 0, 1976);
                }
                composer.t();
                composer.U(-2069438271);
                // The discreet notice appears only for silent alerts that are not under duress.
                // Duress alerts already carry their own stronger message above.
                if (alert != null && alert.silent && !alert.duress) {
                    String discreetMessage = ScreenHelpers.concat("Alerte discr\u00e8te : n'appelez PAS ", alert.senderName,
                            ". Un appel pourrait mettre cette personne en danger.");
                    // The notice is clipped with u.e_2.a(16), filled with
                    // AlertColors.noticeBackground and padded by the shared spacing of 14.
                    S.o_2 noticeModifier = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.a_2.b(Modifiers.clip(androidx.compose.foundation.layout.c_2.c(modifier),
                            u.e_2.a(16)), AlertColors.noticeBackground), spacing);
                    F0.l_2 noticeWeight = FontWeights.semiBold();
                    D.k1_2.b(discreetMessage, noticeModifier, AlertColors.noticeText(), 0L, null, noticeWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                            196992, 0, 131032);
                }
                composer.t();
                composer.U(-2069411292);
                G.b0_2 enRoute = this.enRoute;
                // The before-leaving controls are shown only with an alert and while not yet en
                // route. Inside this block alert is known to be non-null.
                if (alert != null && !AlertStates.isEnRoute(enRoute)) {
                    EmergencyNumbers numbers = EmergencyNumbers.INSTANCE;
                    // The returned value's g field is read as the number to dial and its h field
                    // as the button label. The same number and label feed both the duress button
                    // and the ordinary dial button.
                    G3.i_2 contact = EmergencyNumbers.contactFor(alert.alertType, alert.duress);
                    String number = (String) contact.g;
                    String callLabel = (String) contact.h;
                    composer.U(-2069404737);
                    // Under duress, the call button is placed above the go button with a 72
                    // height. Otherwise, a smaller dial button follows the go button instead, so
                    // exactly one call control appears.
                    if (alert.duress) {
                        long callColor = AlertColors.danger();
                        composer.U(-2069402536);
                        boolean callKeysChanged = composer.h(context) | composer.f(number);
                        Object callRemembered = composer.L();
                        if (callKeysChanged || callRemembered == empty) {
                            // DialAction is built with 1 here and with 0 for the non-duress button
                            // further down. Context and number are its only keys.
                            callRemembered = new DialAction(1, context, number);
                            composer.d0(callRemembered);
                        }
                        T3.a_2 onCall = (T3.a_2) callRemembered;
                        composer.t();
                        ComposeWidgetsKt.BigButton(callLabel, callColor, onCall, null, ScreenHelpers.concat(alert.senderName, " ne peut plus appeler"), null, 72, 0, null, 0L,
                                false, composer, 1572912, 0, 1960);
                    }
                    composer.t();
                    composer.U(-2069380030);
                    G.b0_2 goDialogVisible = this.goDialogVisible;
                    // The confirmation dialog is drawn in addition to the buttons below, not
                    // instead of them.
                    if (AlertStates.isGoDialogVisible(goDialogVisible)) {
                        composer.U(-2069373664);
                        // Five values are used as keys. goDialogVisible, sirenActive, alertState
                        // and enRoute are captured but not keyed, so the cached action keeps the
                        // instances from its last rebuild.
                        boolean confirmKeysChanged = composer.h(repository) | composer.h(scope) | composer.h(context) | composer.f(alertId) | composer.h(alert);
                        Object confirmRemembered = composer.L();
                        if (confirmKeysChanged || confirmRemembered == empty) {
                            // This uses a different argument order from the go button's
                            // ConductAckCallback below, so the two call sites reach different
                            // constructors of the same class.
                            confirmRemembered = new ConductAckCallback(repository, scope, goDialogVisible, context, alertId, sirenActive, alert, alertState, enRoute);
                            composer.d0(confirmRemembered);
                        }
                        T3.a_2 onConfirm = (T3.a_2) confirmRemembered;
                        composer.t();
                        composer.U(-2069356612);
                        Object dismissRemembered = composer.L();
                        // Built once with no keys, so the captured goDialogVisible is the one from
                        // the first pass that reached this line.
                        if (dismissRemembered == empty) {
                            dismissRemembered = new StateAction(goDialogVisible, 1);
                            composer.d0(dismissRemembered);
                        }
                        T3.a_2 onDismiss = (T3.a_2) dismissRemembered;
                        composer.t();
                        Dialogs.GoConfirmDialog(onConfirm, onDismiss, composer, 48);
                    }
                    composer.t();
                    long goColor = AlertColors.primary();
                    composer.U(-2069350717);
                    boolean goKeysChanged = composer.h(repository) | composer.h(context) | composer.f(alertId) | composer.h(scope) | composer.h(alert);
                    Object goRemembered = composer.L();
                    if (goKeysChanged || goRemembered == empty) {
                        // The go button's action passes goDialogVisible last. That ordering is
                        // what separates it from the dialog-confirm constructor above.
                        goRemembered = new ConductAckCallback(repository, scope, context, alertId, sirenActive, alert, alertState, enRoute, goDialogVisible);
                        composer.d0(goRemembered);
                    }
                    T3.a_2 onGo = (T3.a_2) goRemembered;
                    composer.t();
                    // The main action is the tallest control at 104 units with 30-sized bold text,
                    // and its subtitle names the sender.
                    ComposeWidgetsKt.BigButton("J'Y VAIS", goColor, onGo, null, ScreenHelpers.concat(alert.senderName, " saura que quelqu'un arrive"), null, 104, 30,
                            FontWeights.bold(), 0L, false, composer, 114819126, 0, 1576);
                    // The secondary dial button and its hint appear only for alerts that are not
                    // under duress.
                    if (!alert.duress) {
                        composer.U(-2069339624);
                        boolean dialKeysChanged = composer.h(context) | composer.f(number);
                        Object dialRemembered = composer.L();
                        if (dialKeysChanged || dialRemembered == empty) {
                            dialRemembered = new DialAction(0, context, number);
                            composer.d0(dialRemembered);
                        }
                        T3.a_2 onDial = (T3.a_2) dialRemembered;
                        composer.t();
                        ComposeWidgetsKt.SecondaryButton(callLabel, onDial, null, PhoneIcon.get(), AlertColors.danger(), composer, 24576, 4);
                        long hintSize = Units.sp(15);
                        D.k1_2.b("Si vous voyez ou entendez un danger.", null, AlertColors.mutedText(), hintSize, null, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
                    }
                }
                composer.t();
                composer.U(-2069332255);
                // This card replaces the before-leaving controls once enRoute is set, as the two
                // tests on enRoute are complementary for a non-null alert.
                if (alert != null && AlertStates.isEnRoute(enRoute)) {
                    ComposeWidgetsKt.StatusCard(true, "Vous \u00eates en route",
                            ScreenHelpers.concat(alert.senderName, " et les voisins savent que vous arrivez."), null, null, composer, 54, 24);
                }
                composer.t();
                // This card has fixed content from AlertScreenSingletons and is drawn whether or
                // not an alert exists.
                ComposeWidgetsKt.SectionCard(AlertScreenSingletons.sectionContent, composer, 6);
                composer.U(-2069317623);
                // With an alert, the route button and the responders line are shown in every
                // state, before and after leaving.
                if (alert != null) {
                    f0.f_2 routeIcon = PlaceIcon.get();
                    composer.U(-2069314319);
                    boolean routeKeysChanged = composer.h(alert) | composer.h(context);
                    Object routeRemembered = composer.L();
                    if (routeKeysChanged || routeRemembered == empty) {
                        routeRemembered = new OpenLocationAction(alert, context);
                        composer.d0(routeRemembered);
                    }
                    T3.a_2 onRoute = (T3.a_2) routeRemembered;
                    composer.t();
                    ComposeWidgetsKt.SecondaryButton("Voir l'itin\u00e9raire", onRoute, null, routeIcon, 0L, composer, 6, 20);
                    List responders = alert.responders;
                    // Example: responders ["Léa", "Marc"] gives "En route : " followed by both
                    // names joined with ", ". An empty list gives the fixed sentence.
                    D.k1_2.b(responders.isEmpty() ? "Personne n'est encore en route."
                            : n.Y_2.e("En route : ", H3.m_2.x(responders, ", ", null, null, null, 62)), null, 0L, 0L, null,
                            FontWeights.semiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131038);
                }
                composer.t();
                composer.U(-2069295427);
                G.b0_2 defibrillatorStatus = this.defibrillatorStatus;
                // Defibrillator content is shown only for medical alerts that list at least one
                // device. Every device-specific line below uses the single element chosen by
                // H3.m_2.s.
                if (alert != null && isMedical != 0) {
                    List defibrillators = alert.aeds;
                    if (!defibrillators.isEmpty()) {
                        AedDevice nearest = (AedDevice) H3.m_2.s(defibrillators);
                        composer.U(-2069279713);
                        // This card is for the case where someone else asked for a defibrillator.
                        // The title is "Vous apportez…" when this user is fetching, the fetcher's
                        // name when someone else is, and "demandé sur place" otherwise.
                        if (alert.aedRequested && !alert.aedRequestedByMe) {
                            ComposeWidgetsKt.StatusCard(alert.aedFetcher != null,
                                    alert.aedFetching ? "Vous apportez le d\u00e9fibrillateur"
                                    : alert.aedFetcher != null ? ScreenHelpers.concat(alert.aedFetcher, " apporte le d\u00e9fibrillateur")
                                    : "D\u00e9fibrillateur demand\u00e9 sur place",
                                    "Le plus proche : " + nearest.describe() + ", \u00e0 " + nearest.distanceM + " m du lieu.", null, null, composer,
                                    0, 24);
                            // The bring button appears only while nobody has taken the fetch, so
                            // at most one neighbour is offered it through this screen.
                            if (alert.aedFetcher == null) {
                                f0.f_2 bringIcon = PlaceIcon.get();
                                long bringColor = AlertColors.accent();
                                composer.U(-2069255365);
                                // nearest is one of the keys, so a different chosen device
                                // rebuilds the action with the new device.
                                boolean bringKeysChanged = composer.h(scope) | composer.f(alertId) | composer.h(repository) | composer.f(nearest) | composer.h(context);
                                Object bringRemembered = composer.L();
                                if (bringKeysChanged || bringRemembered == empty) {
                                    bringRemembered = new BringDefibrillatorAction(scope, alertId, repository, defibrillatorStatus, enRoute, alertState, nearest, context);
                                    composer.d0(bringRemembered);
                                }
                                T3.a_2 onBring = (T3.a_2) bringRemembered;
                                composer.t();
                                ComposeWidgetsKt.SecondaryButton("J'apporte le d\u00e9fibrillateur", onBring, null, bringIcon, bringColor, composer, 24582, 4);
                            }
                        }
                        composer.t();
                        // The device details card is keyed by -1765803185 and renders
                        // ScreenContentLambda for the chosen device.
                        ComposeWidgetsKt.SectionCard(O.f_2.b(-1765803185, new ScreenContentLambda(nearest, 0), composer), composer, 6);
                        f0.f_2 defibrillatorRouteIcon = PlaceIcon.get();
                        composer.U(-2069215533);
                        boolean defibrillatorKeysChanged = composer.f(nearest) | composer.h(context);
                        Object defibrillatorRemembered = composer.L();
                        if (defibrillatorKeysChanged || defibrillatorRemembered == empty) {
                            defibrillatorRemembered = new DefibrillatorRouteAction(nearest, 0, context);
                            composer.d0(defibrillatorRemembered);
                        }
                        T3.a_2 onDefibrillatorRoute = (T3.a_2) defibrillatorRemembered;
                        composer.t();
                        ComposeWidgetsKt.SecondaryButton("Aller au d\u00e9fibrillateur", onDefibrillatorRoute, null, defibrillatorRouteIcon, 0L, composer, 6, 20);
                        // Status text from the bring or request actions appears here only when
                        // AlertStates returns non-null.
                        String statusText = AlertStates.getDefibrillatorStatus(defibrillatorStatus);
                        if (statusText != null) {
                            D.k1_2.b(statusText, null, AlertColors.accent(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    null, composer, 384, 0, 131066);
                        }
                    }
                }
                composer.t();
                // The distance is recomputed here rather than taken from distance above, so the
                // two formulas must be kept identical.
                int isNearby;
                if (alert != null) {
                    GeoPoint currentLocation = (GeoPoint) userLocation.getValue();
                    if (currentLocation != null) {
                        double alertLatitude = alert.lat;
                        double userLatitude = currentLocation.latitude;
                        double deltaLatitude = Math.toRadians(alertLatitude - userLatitude);
                        double deltaLongitude = Math.toRadians(alert.lon - currentLocation.longitude);
                        double two = 2;
                        double sinLatitude = Math.sin(deltaLatitude / two);
                        double cosUser = Math.cos(Math.toRadians(userLatitude));
                        double cosProduct = Math.cos(Math.toRadians(alertLatitude)) * cosUser;
                        double sinLongitude = Math.sin(deltaLongitude / two);
                        // Within 60 m plus the location accuracy (capped at 50 m) counts as on site
                        if (Math.asin(Math.sqrt(sinLongitude * sinLongitude * cosProduct + sinLatitude * sinLatitude)) * (two * 6.371E06)
                                <= Math.min(currentLocation.getAccuracy(), 50) + 60) {
                            isNearby = 1;
                        } else {
                            isNearby = 0;
                        }
                    } else {
                        isNearby = 0;
                    }
                } else {
                    isNearby = 0;
                }
                composer.U(-2069202499);
                // The neighbour-alert card requires every condition here: an alert with contacts,
                // the user en route, and the user on site.
                if (alert != null && AlertStates.isEnRoute(enRoute) && alert.hasContacts && isNearby != 0) {
                    G.b0_2 trafficLight = this.trafficLight;
                    G.b0_2 showRecruit = this.showRecruit;
                    G.b0_2 sending = this.sending;
                    ComposeWidgetsKt.SectionCard(O.f_2.b(-864735250, new NeighborAlertContent(alert, scope, context, alertId, repository, sending, trafficLight, showRecruit, alertState, userLocation), composer), composer, 6);
                }
                composer.t();
                // These branches are mutually exclusive. Each one opens one group and closes it
                // before the next section, with the final else emitting an empty group.
                if (alert != null && AlertStates.isEnRoute(enRoute) && isMedical != 0) {
                    composer.U(283101610);
                    if (isNearby != 0) {
                        composer.U(283123558);
                        long guideColor = AlertColors.accent();
                        composer.U(-2069074332);
                        boolean guideKeysChanged = composer.h(context) | composer.f(alertId) | composer.h(alert);
                        Object guideRemembered = composer.L();
                        if (guideKeysChanged || guideRemembered == empty) {
                            // FirstAidLauncher gets 0 here, on site, and 1 in the not-nearby
                            // branch. The keys are the same in both places.
                            guideRemembered = new FirstAidLauncher(context, alertId, alert, 0);
                            composer.d0(guideRemembered);
                        }
                        T3.a_2 onGuide = (T3.a_2) guideRemembered;
                        composer.t();
                        ComposeWidgetsKt.BigButton("Aider pas \u00e0 pas", guideColor, onGuide, null, "Gestes de secours, avec le 112", null, 0.0F, 0,
                                null, 0L, false, composer, 24630, 0, 2024);
                        composer.U(-2069064081);
                        // Once a defibrillator has been requested, the request button is hidden
                        // and the status cards take over instead.
                        if (!alert.aeds.isEmpty() && !alert.aedRequested) {
                            f0.f_2 requestIcon = HeartIcon.get();
                            long requestColor = AlertColors.accent();
                            composer.U(-2069058373);
                            boolean requestKeysChanged = composer.h(scope) | composer.f(alertId) | composer.h(repository);
                            Object requestRemembered = composer.L();
                            if (requestKeysChanged || requestRemembered == empty) {
                                requestRemembered = new RequestDefibrillatorAction(scope, alertId, repository, defibrillatorStatus, alertState, 0);
                                composer.d0(requestRemembered);
                            }
                            T3.a_2 onRequest = (T3.a_2) requestRemembered;
                            composer.t();
                            ComposeWidgetsKt.SecondaryButton("Faire apporter le d\u00e9fibrillateur", onRequest, null, requestIcon, requestColor, composer, 24582, 4);
                        }
                        composer.t();
                        f0.f_2 phoneIcon = PhoneIcon.get();
                        composer.U(-2069033990);
                        boolean contextChanged = composer.h(context);
                        Object emergencyRemembered = composer.L();
                        if (contextChanged || emergencyRemembered == empty) {
                            // Selector 0 is paired with the 112 button label.
                            emergencyRemembered = new ContextAction(context, 0);
                            composer.d0(emergencyRemembered);
                        }
                        T3.a_2 onCallEmergency = (T3.a_2) emergencyRemembered;
                        composer.t();
                        ComposeWidgetsKt.SecondaryButton("Appeler le 112", onCallEmergency, null, phoneIcon, 0L, composer, 6, 20);
                        composer.t();
                    } else {
                        composer.U(284513722);
                        f0.f_2 guideIcon = HeartIcon.get();
                        long guideColor = AlertColors.accent();
                        composer.U(-2069027772);
                        boolean guideKeysChanged = composer.h(context) | composer.f(alertId) | composer.h(alert);
                        Object guideRemembered = composer.L();
                        if (guideKeysChanged || guideRemembered == empty) {
                            guideRemembered = new FirstAidLauncher(context, alertId, alert, 1);
                            composer.d0(guideRemembered);
                        }
                        T3.a_2 onGuide = (T3.a_2) guideRemembered;
                        composer.t();
                        ComposeWidgetsKt.SecondaryButton("Gestes de secours : \u00e0 lire en chemin", onGuide, null, guideIcon, guideColor, composer, 24582, 4);
                        composer.t();
                    }
                    composer.t();
                } else if (alert != null && AlertStates.isEnRoute(enRoute) && isNearby != 0 && !alert.duress) {
                    composer.U(284897998);
                    long policeColor = AlertColors.danger();
                    composer.U(-2069016519);
                    boolean contextChanged = composer.h(context);
                    Object policeRemembered = composer.L();
                    if (contextChanged || policeRemembered == empty) {
                        policeRemembered = new ContextAction(context, 1);
                        composer.d0(policeRemembered);
                    }
                    T3.a_2 onCallPolice = (T3.a_2) policeRemembered;
                    composer.t();
                    ComposeWidgetsKt.BigButton("Appeler le 17", policeColor, onCallPolice, null, "Police ou gendarmerie", null, 0.0F, 0, null, 0L, false, composer,
                            24630, 0, 2024);
                    composer.t();
                } else {
                    composer.U(285034460);
                    composer.t();
                }
                composer.U(-2069014394);
                // Shown to the person who made the request. A fetcher "Marc" gives "Marc apporte
                // le défibrillateur", while no fetcher gives the generic requested title and a
                // false first argument.
                if (alert != null && alert.aedRequestedByMe) {
                    boolean hasCarrier = alert.aedFetcher != null;
                    String carrier = alert.aedFetcher;
                    String carrierTitle;
                    if (carrier == null || (carrierTitle = carrier.concat(" apporte le d\u00e9fibrillateur")) == null) {
                        carrierTitle = "D\u00e9fibrillateur demand\u00e9 aux voisins";
                    }
                    ComposeWidgetsKt.StatusCard(hasCarrier, carrierTitle, "Restez avec la personne et suivez les consignes du 112.", null, null, composer, 384, 24);
                }
                composer.t();
                composer.U(-2069001634);
                // The resolve button is offered only to an en-route user who is on site.
                if (alert != null && AlertStates.isEnRoute(enRoute) && isNearby != 0) {
                    f0.f_2 checkIcon = CheckIcon.get();
                    long resolveColor = AlertColors.primary();
                    composer.U(-2068997185);
                    Object resolveRemembered = composer.L();
                    // Created once with no keys, so the StateAction keeps the resolveRequested
                    // instance from its first creation.
                    if (resolveRemembered == empty) {
                        G.b0_2 resolveRequested = this.resolveRequested;
                        resolveRemembered = new StateAction(resolveRequested, 2);
                        composer.d0(resolveRemembered);
                    }
                    T3.a_2 onResolve = (T3.a_2) resolveRemembered;
                    composer.t();
                    ComposeWidgetsKt.SecondaryButton("Situation r\u00e9gl\u00e9e : arr\u00eater l'alerte", onResolve, null, checkIcon, resolveColor, composer, 24630, 4);
                    String resolveText = AlertStates.getResolveStatus(resolveStatus);
                    if (resolveText != null) {
                        D.k1_2.b(resolveText, null, AlertColors.accent(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 384, 0, 131066);
                    }
                }
                composer.t();
                composer.U(-2068992346);
                // This test and the next are complementary, so each pass shows either the en-route
                // panel or the dismiss button, never both.
                if (AlertStates.isEnRoute(enRoute)) {
                    EnRoutePanel.Content(context, composer, 0);
                }
                composer.t();
                composer.U(-2068990497);
                if (!AlertStates.isEnRoute(enRoute)) {
                    composer.U(-2068988198);
                    boolean dismissKeysChanged = composer.h(context) | composer.f(alertId);
                    Object dismissRemembered = composer.L();
                    if (dismissKeysChanged || dismissRemembered == empty) {
                        // The dismiss handler captures sirenActive and is rebuilt only when
                        // context or alertId changes.
                        dismissRemembered = new ActionHandler(context, alertId, sirenActive, 0);
                        composer.d0(dismissRemembered);
                    }
                    T3.a_2 onDismissAlert = (T3.a_2) dismissRemembered;
                    composer.t();
                    // A 48-unit-tall button whose inner content comes from
                    // AlertScreenSingletons.dismissButtonContent.
                    D.N0_2.g(onDismissAlert, androidx.compose.foundation.layout.c_2.f(modifier, 48), false, null, null, null, null, null,
                            null, AlertScreenSingletons.dismissButtonContent, composer, 805306416, 508);
                }
                composer.t();
                // The last element of the body uses a modifier sized 16 from c_2.d, after which
                // the body column and its group are closed.
                r.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifier, 16));
                composer.s();
                composer.t();
            }
            composer.s();
        }
    }

    /**
     * Implements the two-argument T3.e_2 call by casting the first argument to the composer and
     * the second to the changed flags, runs content, and returns G3.p_2.a.
     */
    @Override
    public final Object f(Object composerArg, Object changedArg) {
        G.o_2 composer = (G.o_2) composerArg;
        content(((Number) changedArg).intValue(), composer);
        return G3.p_2.a;
    }
}
