/*
 * Shows the screen for a proche alert and holds its id in observable state for the composed
 * content. Both the first intent and any later one go through handleIntent. It records the id and
 * cancels that alert's notification. If the ring extra is set and the stored alert entry passes
 * ProcheManager.isClosedOrOut, it also marks the alert active and calls startNearbyAlert.
 */
package fr.ixnonex.ui;

import app.alert.AlertContent;

import composeruntime.ComposeHelpers;
import composeruntime.MutableState;
import composeruntime.StatePolicies;

import storage.PreferenceStore;

import composeinternal.ComposableLambda;

import kotlinrt.Intrinsics;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import activity.ComponentActivity;

import activitycompose.ContentSetter;

import fr.ixnonex.alert.SirenService;

import java.util.Set;

import app.alert2.ResultWrapper;

import alert.AlertNotifications;

import app.commune.ProcheManager;

/** Écran affiché pour une alerte « proche ». */
public final class ProcheAlertActivity extends ComponentActivity {

    public final MutableState alertId = ComposeHelpers.mutableStateOf(null, StatePolicies.structural);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_SECURE
                        | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // A launch without an id closes the screen before any content is set.
        if (getIntent().getStringExtra("alertId") == null) {
            finish();
            return;
        }
        Intent intent = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
        handleIntent(intent);
        AlertContent descriptor = new AlertContent(this, 1);
        ContentSetter.setContent(this, new ComposableLambda(504241157, descriptor, true));
    }

    @Override
    public final void onNewIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.onNewIntent(intent);
        // Storing the new intent means later getIntent calls see the latest alert rather than the
        // first one.
        setIntent(intent);
        handleIntent(intent);
    }

    public final void handleIntent(Intent intent) {
        String id = intent.getStringExtra("alertId");
        // An intent without an id leaves the alert already on screen unchanged.
        if (id == null) {
            return;
        }
        alertId.setValue(id);
        ProcheManager manager = ProcheManager.INSTANCE;
        // L'utilisateur a ouvert cette alerte : on retire la notification, et si elle
        // doit sonner on déclenche la sonnerie.
        ProcheManager.cancelNotification(this, id);
        boolean ring = intent.getBooleanExtra("ring", false);
        if (!ring) {
            return;
        }
        PreferenceStore prefs = new PreferenceStore(this);
        getApplicationContext();
        // The stored entry is keyed by "alert_" plus the id, so id "42" reads "alert_42".
        String existing = prefs.getString("alert_".concat(id));
        boolean canRing = ProcheManager.isClosedOrOut(existing);
        if (canRing) {
            ProcheManager.markAlertActive(this, id);
            // A failure while starting the alert is wrapped and dropped, so the screen still
            // opens.
            try {
                Set activeStates = SirenService.activeStates;
                alert.AlertNotifications.startNearbyAlert(this, id);
            } catch (Throwable th) {
                ResultWrapper.toFailure(th);
            }
        }
    }
}
