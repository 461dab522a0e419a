/*
 * Draws the reception page for this phone. In order, it shows status rows built from the boolean
 * captures, a reconnect button, a settings shortcut, an optional optimize button, a siren
 * confirmation block, a delayed local test, a monthly silent test switch, help texts, a diagnostic
 * block and a footer. Each click handler is stored in a slot read with L() and written with d0().
 * A handler is rebuilt only when an h() check on its captures reports true or the slot equals
 * G.k_2.a. The preference values lastPushAt, statusSentAt and statusError are cached the same way,
 * keyed on refreshTick, so changing that tick forces a fresh read.
 */
package app.alert;

import android.app.Application;
import android.content.Context;

import app.alert2.ComposeWidgetsKt;
import app.alert2.FloatPacking;
import app.alert2.NotificationScreens;
import app.commune.AlertSettings;
import alert.PendingSoundTest;
import storage.PreferenceStore;

import java.time.ZoneId;
import java.util.List;

/**
 * Captures everything the page needs from its caller. d reads the state fields on every pass, so
 * their current values decide labels and visibility.
 */
public final class ReceptionSubPage implements T3.f_2 {
    public final boolean $alertChannelActive;
    public final T3.a_2 $optimizeAction;
    public final G.b0_2 $autoTestState;
    public final Context $context;
    public final boolean $dndAllowed;
    public final G.b0_2 $diagnosticSendingState;
    public final Application $application;
    public final boolean $fullScreenAlert;
    public final boolean $googleConnected;
    public final boolean $notificationsEnabled;
    public final G.b0_2 $lastPushState;
    public final AlertSettings $prefs;
    /**
     * Holds the d.i_2 launcher. It is passed uncast to NotificationsReconnect and cast to
     * launchers.ResultLauncher for the scheduled test.
     */
    public final d.i_2 repository;
    /**
     * Its g() value keys the cached preference reads; a new value makes each of them read the
     * store again.
     */
    public final G.f0_2 $refreshTick;
    public final i4.e_2 $scope;
    public final T3.a_2 $sirenConfirmAction;
    /**
     * A non-null value shows the siren confirmation block, and null hides it.
     */
    public final PendingSoundTest $sirenTestResult;
    public final G.b0_2 $testResultState;
    public final G.b0_2 $testRunningState;
    public final boolean $subscriptionActive;

    public ReceptionSubPage(boolean notificationsEnabled, boolean alertChannelActive, boolean fullScreenAlert, boolean dndAllowed, boolean googleConnected, AlertSettings alertSettings, boolean subscriptionActive, Context context, d.i_2 launcher, i4.e_2 coroutineScope, Application application, T3.a_2 optimizeAction, PendingSoundTest pendingSoundTest, T3.a_2 sirenConfirmAction, G.b0_2 lastPushState, G.f0_2 refreshTick, G.b0_2 testRunningState, G.b0_2 testResultState, G.b0_2 autoTestState, G.b0_2 diagnosticSendingState) {
        this.$notificationsEnabled = notificationsEnabled;
        this.$alertChannelActive = alertChannelActive;
        this.$fullScreenAlert = fullScreenAlert;
        this.$dndAllowed = dndAllowed;
        this.$googleConnected = googleConnected;
        this.$prefs = alertSettings;
        this.$subscriptionActive = subscriptionActive;
        this.$context = context;
        this.repository = launcher;
        this.$scope = coroutineScope;
        this.$application = application;
        this.$optimizeAction = optimizeAction;
        this.$sirenTestResult = pendingSoundTest;
        this.$sirenConfirmAction = sirenConfirmAction;
        this.$lastPushState = lastPushState;
        this.$refreshTick = refreshTick;
        this.$testRunningState = testRunningState;
        this.$testResultState = testResultState;
        this.$autoTestState = autoTestState;
        this.$diagnosticSendingState = diagnosticSendingState;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        r.s_2 SubPage = (r.s_2) obj;
        G.o_2 $composer = (G.o_2) obj2;
        int changed = ((Number) obj3).intValue();
        U3.i_2.e(SubPage, "$this$SubPage");
        int i = changed;
        // When both bits under mask 6 are clear, f(SubPage) decides whether 4 or 2 is added. For
        // example, changed of 0 with f true gives i = 4, which later makes (i & 14) == 4 true.
        if ((changed & 6) == 0) {
            i |= $composer.f(SubPage) ? 4 : 2;
        }
        // Skip recomposition when nothing changed and the composer allows skipping
        if ((i & 19) != 18 || !$composer.C()) {
            NotificationScreens.SectionHeader("Réception sur ce téléphone", $composer, 6);
            G.o_2 $composer2 = $composer;
            NotificationScreens.statusRow("Notifications autorisées", this.$notificationsEnabled, $composer2, 6);
            NotificationScreens.statusRow("Canal des alertes actif", this.$alertChannelActive, $composer2, 6);
            NotificationScreens.statusRow("Alerte en plein écran, téléphone verrouillé", this.$fullScreenAlert, $composer2, 6);
            NotificationScreens.statusRow("Alertes permises en « Ne pas déranger »", this.$dndAllowed, $composer2, 6);
            NotificationScreens.statusRow("Connexion à Google", this.$googleConnected, $composer2, 6);
            // Groups keyed by a constant open with U and close with q(false); keep that pairing
            // when adding or removing conditional content.
            $composer2.U(-886392849);
            // The row appears only when U3.i_2.a matches the status against "active". It then
            // shows true only if googleConnected and subscriptionActive are both true.
            if (U3.i_2.a(this.$prefs.getStatus(), "active")) {
                NotificationScreens.statusRow("Abonnement aux alertes", this.$googleConnected && this.$subscriptionActive, $composer2, 6);
            }
            $composer2.q(false);
            // Shown in the status color only when a message is present.
            String it = (String) this.$lastPushState.getValue();
            $composer2.U(-886389256);
            if (it != null) {
                D.k1_2.b(it, null, AlertColors.statusText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 384, 0, 131066);
            }
            $composer2.q(false);
            long buttonColors = AlertColors.actionButton;
            $composer2.U(-886385697);
            // If any h() check on the five captures reports true, or the slot is empty, a new
            // NotificationsReconnect is built; otherwise the stored one is reused. lastPushState
            // and refreshTick are not checked.
            boolean changed2 = ($composer2.h(this.$context) | $composer2.h(this.repository)) | $composer2.h(this.$scope) | $composer2.h(this.$prefs);
            Application application = this.$application;
            boolean changed3 = changed2 | $composer2.h(application);
            Object nextSlot = $composer2.L();
            if (changed3 || nextSlot == G.k_2.a) {
                Object reconnect = new NotificationsReconnect(this.$context, this.repository, this.$scope, this.$lastPushState, this.$prefs, application, this.$refreshTick);
                $composer2.d0(reconnect);
                nextSlot = reconnect;
            }
            T3.a_2 callback = (T3.a_2) nextSlot;
            $composer2.q(false);
            ComposeWidgetsKt.TitledActionButton("Autoriser / reconnecter les alertes", buttonColors, callback, null, null, null, 0.0f, 0, null, 0L, false, $composer2, 54, 0, 2040);
            $composer2.U(-886382920);
            // Rebuilds when the context check reports true or when i carries 4 in the bits under
            // mask 14, which ties the cached handler to SubPage.
            boolean changed4 = $composer2.h(this.$context) | ((i & 14) == 4);
            Object nextSlot2 = $composer2.L();
            if (changed4 || nextSlot2 == G.k_2.a) {
                Object openSettings = new SettingsIntentAction(SubPage, this.$context);
                $composer2.d0(openSettings);
                nextSlot2 = openSettings;
            }
            T3.a_2 callback2 = (T3.a_2) nextSlot2;
            $composer2.q(false);
            ComposeWidgetsKt.IconTitleButton("Ouvrir les réglages du téléphone", callback2, null, null, 0L, $composer2, 6, 28);
            $composer2.U(-886376429);
            // Shown unless full-screen alerts and Do Not Disturb access are both granted; for
            // example, full screen on with DND off still shows the button.
            if (!this.$fullScreenAlert || !this.$dndAllowed) {
                ComposeWidgetsKt.IconTitleButton("Optimiser la réception d'alerte", this.$optimizeAction, null, null, 0L, $composer2, 6, 28);
            }
            $composer2.q(false);
            $composer2.U(-886373001);
            if (this.$sirenTestResult != null) {
                NotificationScreens.SectionHeader("Essai reçu, réponse attendue", $composer2, 6);
                long jPackInt = AlertColors.sirenButton;
                T3.a_2 callback3 = this.$sirenConfirmAction;
                ComposeWidgetsKt.TitledActionButton("Avez-vous entendu la sirène ?", jPackInt, callback3, null, null, null, 0.0f, 0, null, 0L, false, $composer2, 54, 0, 2040);
            }
            $composer2.q(false);
            NotificationScreens.SectionHeader("Vérifier", $composer2, 6);
            // The same running value chooses the label, and its negation is passed as the enabled
            // flag, so the button is disabled while a test is scheduled.
            boolean testRunning = ((Boolean) this.$testRunningState.getValue()).booleanValue();
            String testLabel = testRunning ? "Essai programmé…" : "Essayer un bandeau et son son dans 5 secondes";
            boolean testEnabled = !((Boolean) this.$testRunningState.getValue()).booleanValue();
            $composer2.U(-886360957);
            boolean changed5 = ($composer2.h(this.$context) | $composer2.h(this.repository)) | $composer2.h(this.$scope);
            Object nextSlot3 = $composer2.L();
            if (changed5 || nextSlot3 == G.k_2.a) {
                // Keyed only on context, repository and scope; the two states are captured when
                // the handler is created and are not checked.
                Object scheduleTest = new ViewModelAction(this.$context, (launchers.ResultLauncher) this.repository, this.$scope, this.$testResultState, this.$testRunningState);
                $composer2.d0(scheduleTest);
                nextSlot3 = scheduleTest;
            }
            T3.a_2 callback4 = (T3.a_2) nextSlot3;
            $composer2.q(false);
            ComposeWidgetsKt.TitledActionButton(testLabel, buttonColors, callback4, null, null, null, 0.0f, 0, null, 0L, testEnabled, $composer2, 48, 0, 1016);
            String it2 = (String) this.$testResultState.getValue();
            $composer2.U(-886343642);
            if (it2 != null) {
                D.k1_2.b(it2, null, 0L, 0L, null, F0.l_2.k, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 196608, 0, 131038);
            }
            $composer2.q(false);
            List helpTexts = AlertTexts.helpTexts;
            // lastPushAt is read from the store again only when d() on the tick reports true or
            // the slot is empty. Otherwise the cached string is used, even if the stored value has
            // changed.
            int tick = this.$refreshTick.g();
            $composer2.U(-886340742);
            boolean tickChanged = $composer2.d(tick);
            Object lastPushSlot = $composer2.L();
            PreferenceStore store = this.$prefs.prefs;
            if (tickChanged || lastPushSlot == G.k_2.a) {
                lastPushSlot = store.get("lastPushAt");
                $composer2.d0(lastPushSlot);
            }
            String lastPushAt = (String) lastPushSlot;
            $composer2.q(false);
            // Formatted in the device's time zone; a null result hides the line.
            String pushText = AlertTexts.formatDateTime(lastPushAt, ZoneId.systemDefault());
            $composer2.U(-886339452);
            if (pushText != null) {
                D.k1_2.b("Dernière réception : " + pushText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 0, 0, 131070);
            }
            $composer2.q(false);
            long jPackInt2 = FloatPacking.packInt(15);
            long jPackInt3 = AlertColors.secondaryText;
            D.k1_2.b("L'essai local vérifie l'affichage et le son de ce téléphone. Une alerte envoyée à distance est nécessaire pour vérifier toute la réception.", null, jPackInt3, jPackInt2, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 3462, 0, 131058);
            NotificationScreens.SectionHeader("Essai mensuel", $composer2, 6);
            // Row holding the label and the switch for the monthly silent test
            S.f_2 verticalAlignment = S.b_2.q;
            S.l_2 modifier = S.l_2.a;
            // Row node setup: after X(), l(constructor) runs when M is true, and g0() runs
            // otherwise. The R calls then store rowMeasureLayout, the context and the materialized
            // modifier.
            r.J_2 rowMeasureLayout = r.I_2.a(r.i_2.a, verticalAlignment, $composer2, 48);
            int currentFrame$iv = $composer2.N;
            G.m0_2 context = $composer2.m();
            S.o_2 materializedModifier$iv$iv = S.a_2.d($composer2, modifier);
            r0.n_2 constructor$iv$iv = r0.i_2.b;
            $composer2.X();
            if ($composer2.M) {
                $composer2.l(constructor$iv$iv);
            } else {
                $composer2.g0();
            }
            G.d_2.R($composer2, r0.i_2.e, rowMeasureLayout);
            G.d_2.R($composer2, r0.i_2.d, context);
            r0.h_2 it$iv74 = r0.i_2.f;
            // setupNode runs only when M is true or when the slot does not match currentFrame
            // under U3.i_2.a.
            if ($composer2.M || !U3.i_2.a($composer2.L(), currentFrame$iv)) {
                StringTemplates.setupNode(currentFrame$iv, $composer2, currentFrame$iv, it$iv74);
            }
            G.d_2.R($composer2, r0.i_2.c, materializedModifier$iv$iv);
            S.o_2 kVar2 = r.K_2.a();
            long jPackInt4 = FloatPacking.packInt(17);
            D.k1_2.b("Essai mensuel silencieux", kVar2, 0L, jPackInt4, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 3078, 0, 131060);
            boolean autoTestOn = ((Boolean) this.$autoTestState.getValue()).booleanValue();
            $composer2.U(849565891);
            boolean changed6 = $composer2.h(this.$prefs);
            Object nextSlot4 = $composer2.L();
            if (changed6 || nextSlot4 == G.k_2.a) {
                // Cached only on prefs; autoTestState is captured at creation, and 8 is passed as
                // given.
                Object toggleAutoTest = new PreferenceChangeHandler(this.$prefs, this.$autoTestState, 8);
                $composer2.d0(toggleAutoTest);
                nextSlot4 = toggleAutoTest;
            }
            T3.c_2 onCheckedChange = (T3.c_2) nextSlot4;
            $composer2.q(false);
            androidx.compose.material3.a_2.a(autoTestOn, onCheckedChange, null, null, false, null, null, $composer2, 0, 124);
            // q(true) closes the row node opened above, not a U group, so it must come after the
            // switch.
            $composer2.q(true);
            D.k1_2.b("Ce choix concerne uniquement l'essai automatique, jamais une vraie alerte.", null, jPackInt3, FloatPacking.packInt(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 3462, 0, 131058);
            NotificationScreens.SectionHeader("À savoir", $composer2, 6);
            $composer2.U(-886321496);
            // Draws one text line for each entry of AlertTexts.helpTexts, in list order.
            for (String tip : (List<String>) AlertTexts.helpTexts) {
                D.k1_2.b(tip, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 0, 0, 131070);
            }
            $composer2.q(false);
            NotificationScreens.SectionHeader("Diagnostic de réception", $composer2, 6);
            // A statusReportsOff value matching "1" replaces the whole diagnostic block with the
            // disabled notice; any other value keeps the block. Each branch opens its own group
            // key.
            if (!U3.i_2.a(store.get("statusReportsOff"), "1")) {
                $composer2.U(-1706036087);
                List helpTexts2 = AlertTexts.helpTexts;
                int tick2 = this.$refreshTick.g();
                $composer2.U(-886316644);
                boolean tick2Changed = $composer2.d(tick2);
                Object sentSlot = $composer2.L();
                if (tick2Changed || sentSlot == G.k_2.a) {
                    // Uses the same tick-keyed caching as lastPushAt, here for statusSentAt and
                    // below for statusError.
                    sentSlot = store.get("statusSentAt");
                    $composer2.d0(sentSlot);
                }
                String statusSentAt = (String) sentSlot;
                $composer2.q(false);
                String sentText = AlertTexts.formatDateTime(statusSentAt, ZoneId.systemDefault());
                $composer2.U(-886315292);
                if (sentText != null) {
                    D.k1_2.b("Envoyé : " + sentText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 0, 0, 131070);
                }
                $composer2.q(false);
                int tick3 = this.$refreshTick.g();
                $composer2.U(-886314341);
                boolean tick3Changed = $composer2.d(tick3);
                Object errorSlot = $composer2.L();
                if (tick3Changed || errorSlot == G.k_2.a) {
                    errorSlot = store.get("statusError");
                    $composer2.d0(errorSlot);
                }
                String errorText = (String) errorSlot;
                $composer2.q(false);
                $composer2.U(-886313030);
                if (errorText != null) {
                    // A stored error text is shown in the error color; when there is none, nothing
                    // is drawn.
                    D.k1_2.b(errorText, null, AlertColors.errorText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 384, 0, 131066);
                }
                $composer2.q(false);
                boolean isSending = ((Boolean) this.$diagnosticSendingState.getValue()).booleanValue();
                // While diagnosticSendingState is true, the label switches to the sending text;
                // the handler itself does not change.
                String shareButtonLabel = isSending ? "Envoi…" : "Actualiser le diagnostic";
                $composer2.U(-886308622);
                boolean changed7 = $composer2.h(this.$scope) | $composer2.h(this.$context);
                Object nextSlot5 = $composer2.L();
                if (changed7 || nextSlot5 == G.k_2.a) {
                    // Rebuilt only when the scope or context check reports true; 6 is passed as
                    // given.
                    Object sendReport = new MultiActionTask(this.$scope, this.$diagnosticSendingState, this.$context, this.$refreshTick, 6);
                    $composer2.d0(sendReport);
                    nextSlot5 = sendReport;
                }
                T3.a_2 callback5 = (T3.a_2) nextSlot5;
                $composer2.q(false);
                ComposeWidgetsKt.IconTitleButton(shareButtonLabel, callback5, null, null, 0L, $composer2, 0, 28);
                $composer2.q(false);
            } else {
                $composer2.U(-1705562283);
                D.k1_2.b("Partage désactivé dans Vie privée et conditions.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 6, 0, 131070);
                $composer2.q(false);
            }
            long jPackInt5 = FloatPacking.packInt(15);
            D.k1_2.b("Version, autorisations et batterie uniquement ; aucune position ni contenu d'alerte.", null, jPackInt3, jPackInt5, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 3462, 0, 131058);
            // Divider drawn before the footer line.
            D.N0_2.d(null, 0.0f, AlertColors.divider, $composer2, 384);
            List helpTexts3 = AlertTexts.helpTexts;
            D.k1_2.b("Alerte Voisins 1.9.4 · EXEMPLE STUDIO", null, jPackInt3, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 384, 0, 131066);
        } else {
            $composer.P();
        }
        return G3.p_2.a;
    }
}
