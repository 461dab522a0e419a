/*
 * Turns incoming intents into observable Compose state that the settings screen reads. On each
 * resume it recounts the missing setup items and pushes that count to the widget state and to a
 * reminder notification. onCreate builds the settings and sets every state from the launching
 * intent. onNewIntent only raises the flags and replaces the choice with a recognised request, so
 * a later intent never clears an earlier request.
 */
package fr.ixnonex.ui;

import app.widget.ClampCountFunction;
import app.widget.WidgetStateStore;

import app.alert.LaunchRequest;
import app.alert.SettingsScreenContent;

import app.commune.AlertSettings;

import composeruntime.ComposeHelpers;
import composeruntime.MutableState;
import composeruntime.StatePolicies;

import composeinternal.ComposableLambda;

import notifications.NotificationBuilder;
import notifications.NotificationHelper;
import notifications.NotificationStyle;

import kotlinrt.Intrinsics;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;

import activity.ComponentActivity;

import activitycompose.ContentSetter;

import app.alert2.AlertSupport;
import app.alert2.ResultWrapper;
import app.alert2.SettingsScreens;

public final class MainActivity extends ComponentActivity {
    /**
     * With the structural policy, setting a value equal to the current one does not trigger
     * recomposition.
     */
    public final MutableState sosRequested = ComposeHelpers.mutableStateOf(false, StatePolicies.structural);
    public final MutableState setupRequested = ComposeHelpers.mutableStateOf(false, StatePolicies.structural);
    public final MutableState choice = ComposeHelpers.mutableStateOf(null, StatePolicies.structural);
    public AlertSettings settings;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settings = new AlertSettings(this);
        // Evaluates to false when there is no intent or no action, because the null action does
        // not equal the string.
        sosRequested.setValue(Intrinsics.areEqual(getIntent() != null ? getIntent().getAction() : null, "fr.ixnonex.SOS"));
        setupRequested.setValue(Intrinsics.areEqual(getIntent() != null ? getIntent().getAction() : null, "fr.ixnonex.SETUP"));
        choice.setValue(parseIntent(getIntent()));
        SettingsScreenContent descriptor = new SettingsScreenContent(this, 1);
        ContentSetter.setContent(this, new ComposableLambda(-346840493, descriptor, true));
    }

    @Override
    public final void onNewIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.onNewIntent(intent);
        if (Intrinsics.areEqual(intent.getAction(), "fr.ixnonex.SOS")) {
            sosRequested.setValue(true);
        }
        if (Intrinsics.areEqual(intent.getAction(), "fr.ixnonex.SETUP")) {
            setupRequested.setValue(true);
        }
        LaunchRequest launchRequest = parseIntent(intent);
        // An unrecognised action returns null, which leaves the previous choice in place.
        if (launchRequest != null) {
            choice.setValue(launchRequest);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        AlertSettings currentSettings = this.settings;
        // settings is assigned in onCreate. If it is null here, the uninitialized-property error
        // is raised.
        if (currentSettings == null) {
            Intrinsics.throwUninitializedPropertyAccessException("settings");
            throw null;
        }
        // With no member id, nothing is recounted and any existing reminder is left as it is.
        if (currentSettings.getMemberId() != null) {
            AlertSettings alertSettings = this.settings;
            if (alertSettings == null) {
                Intrinsics.throwUninitializedPropertyAccessException("settings");
                throw null;
            }
            int missing = SettingsScreens.missingSetupItems(this, alertSettings).size();
            WidgetStateStore.updateState(this, new ClampCountFunction(missing));
            NotificationHelper nm = new NotificationHelper(this);

            // With nothing missing, the reminder with id 1010 is removed. A failure is wrapped and
            // ignored so that resume carries on.
            if (missing <= 0) {
                try {
                    nm.cancel(null, 1010);
                } catch (Throwable th) { ResultWrapper.toFailure(th); }
                return;
            }

            // The channels must exist before a notification can be posted on the "setup_v1"
            // channel.
            AlertSupport.createNotificationChannels(this);
            // Request code 9 with FLAG_UPDATE_CURRENT reuses the same pending intent on every
            // resume. Tapping it reopens this activity with the SETUP action, which sets
            // setupRequested.
            PendingIntent pi = PendingIntent.getActivity(this, 9, new Intent(this, (Class<?>) MainActivity.class).setAction("fr.ixnonex.SETUP"), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            // Example: missing = 1 gives the singular text, and missing = 3 gives "3 réglages à
            // faire pour recevoir les alertes".
            String text = missing == 1 ? "1 réglage à faire pour recevoir les alertes" : missing + " réglages à faire pour recevoir les alertes";
            NotificationBuilder status = new NotificationBuilder(this, "setup_v1");
            status.notification.icon = 2131034143;
            {
                NotificationBuilder builder = status;
                CharSequence value = NotificationBuilder.textOf(text);
                builder.contentTitle = value;
            }
            {
                NotificationBuilder builder2 = status;
                CharSequence value2 = NotificationBuilder.textOf("Touchez ici : l'app vous guide pas à pas. La pastille sur l'icône disparaît dès que tout est réglé.");
                builder2.contentText = value2;
            }
            {
                // The big-text style shows the full guidance when the notification is expanded,
                // while contentText is the collapsed line.
                NotificationStyle style = new NotificationStyle();
                CharSequence value3 = NotificationBuilder.textOf("Touchez ici : l'app vous guide pas à pas. La pastille sur l'icône disparaît dès que tout est réglé.");
                style.bigText = value3;
                status.setStyle(style);
            }
            status.contentIntent = pi;
            status.setFlag(8, true);
            {
                NotificationBuilder builder3 = status;
                int value4 = missing;
                // The badge number matches the count in the title.
                builder3.number = value4;
            }
            Notification built = status.build();
            Intrinsics.checkNotNullExpressionValue(built, "build(...)");
            try {
                // Reusing id 1010 replaces the previous reminder instead of stacking a new one on
                // each resume.
                nm.notify(null, 1010, built);
            } catch (Throwable th2) { ResultWrapper.toFailure(th2); }
        }
    }

    /**
     * Switches on the action's hash code, then confirms with equals, because different strings can
     * share a hash. Returns null for a null intent, a null or unknown action, and a SOUND_TEST
     * that has no testId. Example: SOUND_TEST with testId "t1" and no notHeard extra gives
     * LaunchRequest(action, "t1", false).
     */
    public static LaunchRequest parseIntent(Intent intent) {
        String action = intent != null ? intent.getAction() : null;
        if (action == null) {
            return null;
        }
        switch (action.hashCode()) {
            case -1340952728:
                if (action.equals("fr.ixnonex.SOS_CHOICE")) {
                    return new LaunchRequest(action, null, false);
                }
                return null;
            case -7976991:
                if (action.equals("fr.ixnonex.SOUND_TEST")) {
                    String testId = intent.getStringExtra("testId");
                    if (testId != null) {
                        return new LaunchRequest(action, testId, intent.getBooleanExtra("notHeard", false));
                    }
                    return null;
                }
                return null;
            case 400110966:
                if (action.equals("fr.ixnonex.CANCEL_ALERT")) {
                    return new LaunchRequest(action, null, false);
                }
                return null;
            default:
                return null;
        }
    }
}
