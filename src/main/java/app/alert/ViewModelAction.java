/*
 * Parameterless UI action whose constructor fixes a kind; invoke switches on it to run one
 * settings operation. The operations are starting a neighbour alert, playing a test alarm,
 * importing JSON, recording health consent, setting the PIN codes, applying a mode, running a
 * protected action, sending a test alert and loading. The slots target, scope, extra, primary and
 * secondary hold different types per kind and are cast inside each case, so a constructor and its
 * kind must stay paired. Most cases hand their work to a job launched on the scope, kinds 3, 4 and
 * 6 do it inline, and every case returns the unit value.
 */
package app.alert;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import java.security.SecureRandom;

import org.json.JSONObject;

import alert.AlertInfo;
import alert.AlertSounds;
import alert.PlayingSound;
import app.alert2.SettingsScreens;
import app.commune.Upcoming;
import app.commune.AlertSettings;
import app.commune.PinResult;
import core.UnitValue;
import coroutines.Launcher;
import functions.ActionFn1;
import functions.Callback;
import functions.ThreeArgFunction;
import internal.Intrinsics;
import launchers.ResultLauncher;
import notify.NotificationHelper;
import runtime.MutableState;
import runtime.SnapshotState;
import scopes.CoroutineScope;
import storage.PreferenceStore;

/** No-argument action whose behaviour is chosen by {@code kind}. */
public final class ViewModelAction implements Callback {
    public final int kind;
    /**
     * Despite the names, slots are reused across kinds: scope holds a MutableState for kind 4 and
     * a ThreeArgFunction for kind 3. target may be a Context, a function, a JSONObject, a string
     * or a state.
     */
    public final Object target;
    public final Object scope;
    public final MutableState primary;
    public final MutableState secondary;
    public final Object extra;

    public ViewModelAction(MutableState primary, MutableState secondary, MutableState extra, Context target, CoroutineScope scope) {
        this.kind = 1;
        this.target = target;
        this.scope = scope;
        this.primary = primary;
        this.secondary = secondary;
        this.extra = extra;
    }

    public ViewModelAction(ActionFn1 target, MutableState primary, CoroutineScope scope, AlertSettings extra, MutableState secondary) {
        this.kind = 6;
        this.target = target;
        this.primary = primary;
        this.scope = scope;
        this.extra = extra;
        this.secondary = secondary;
    }

    public ViewModelAction(Context target, ResultLauncher extra, CoroutineScope scope, MutableState primary, MutableState secondary) {
        this.kind = 7;
        this.target = target;
        this.extra = extra;
        this.scope = scope;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Fixes kind 8, which has no case of its own and runs the default branch.
     */
    public ViewModelAction(CoroutineScope scope, MutableState primary, AlertSettings extra, MutableState secondary, MutableState target) {
        this.kind = 8;
        this.scope = scope;
        this.primary = primary;
        this.extra = extra;
        this.secondary = secondary;
        this.target = target;
    }

    /**
     * General form taking any kind; kinds without their own constructor, such as 0 and 2, need it,
     * and the kind must match what its case casts to.
     */
    public ViewModelAction(CoroutineScope scope, Object target, AlertSettings extra, MutableState primary, MutableState secondary, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.target = target;
        this.extra = extra;
        this.primary = primary;
        this.secondary = secondary;
    }

    public ViewModelAction(CoroutineScope scope, AlertSettings extra, Upcoming target, MutableState primary, MutableState secondary) {
        this.kind = 5;
        this.scope = scope;
        this.extra = extra;
        this.target = target;
        this.primary = primary;
        this.secondary = secondary;
    }

    public ViewModelAction(AlertSettings extra, MutableState primary, MutableState secondary, MutableState scope, MutableState target) {
        this.kind = 4;
        this.extra = extra;
        this.primary = primary;
        this.secondary = secondary;
        this.scope = scope;
        this.target = target;
    }

    public ViewModelAction(AlertSettings extra, MutableState primary, ThreeArgFunction scope, MutableState secondary, MutableState target) {
        this.kind = 3;
        this.extra = extra;
        this.primary = primary;
        this.scope = scope;
        this.secondary = secondary;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        MutableState primary = this.primary;
        MutableState secondary = this.secondary;
        UnitValue unit = UnitValue.INSTANCE;
        Object scope = this.scope;
        Object extra = this.extra;
        Object target = this.target;
        switch (this.kind) {
            case 0: {
                String text = (String) target;
                AlertSettings settings = (AlertSettings) extra;
                NeighborAlertRequest job = new NeighborAlertRequest(text, settings, primary, secondary);
                Launcher.launch((CoroutineScope) scope, null, null, job, 3);
                return unit;
            }
            case 1: {
                String value = (String) primary.getValue();
                Context context = (Context) target;
                // Plays the alarm sound named by primary's value. A null result means nothing
                // played; then no state changes and no job starts.
                PlayingSound playingSound = alert.AlertSounds2.play(context, alert.AlertInfo2.ALARM, value, null);
                if (playingSound != null) {
                    secondary.setValue(playingSound);
                    MutableState jobState = (MutableState) extra;
                    DelayedCheckJob job = new DelayedCheckJob(context, (G.b0_2) jobState, (G.b0_2) secondary);
                    // The handle returned by launch is stored in the extra state, next to the
                    // playing sound held in secondary.
                    jobState.setValue(Launcher.launch((CoroutineScope) scope, null, null, job, 3));
                }
                return unit;
            }
            case 2: {
                JSONObject object = (JSONObject) target;
                SnapshotState snapshotState = (SnapshotState) secondary;
                AlertSettings settings = (AlertSettings) extra;
                // secondary must be a SnapshotState that is also a MutableIntState, since it is
                // cast to both.
                JsonImportJob job = new JsonImportJob(object, settings, primary, (androidx.compose.runtime.MutableIntState) snapshotState, null);
                Launcher.launch((CoroutineScope) scope, null, null, job, 3);
                return unit;
            }
            case 3: {
                // Order: primary is set to false first, then consent is stored in the settings,
                // then sendOnce is asked to send the "health" flag with the secondary and target
                // states.
                primary.setValue(Boolean.FALSE);
                ((AlertSettings) extra).setHealthConsent(true);
                MutableState targetState = (MutableState) target;
                SettingsScreens.sendOnce((ThreeArgFunction) scope, secondary, targetState, "health", true);
                return unit;
            }
            case 4: {
                String current = (String) primary.getValue();
                // The entered current code is cleared from state right after it is read, whatever
                // the outcome below.
                primary.setValue("");
                AlertSettings settings = (AlertSettings) extra;
                boolean hasPin = settings.hasPin();
                PinResult result = settings.verifyPin(current);
                String message;
                // verifyPin runs even when no PIN is set, but its result matters only when one
                // exists; with no PIN, any current code passes.
                if (hasPin && result != PinResult.NORMAL) {
                    message = "Code actuel incorrect.";
                } else {
                    String newPin = (String) secondary.getValue();
                    MutableState duressState = (MutableState) scope;
                    // Example: new code 1234 with duress code 1234 gives this error and stores
                    // nothing, while 1234 with 9876 goes on to be saved.
                    if (Intrinsics.areEqual(newPin, (String) duressState.getValue())) {
                        message = "Les deux codes doivent être différents.";
                    } else {
                        String pin = (String) secondary.getValue();
                        String duressPin = (String) duressState.getValue();
                        // Enforces again, as a hard requirement, the rule just checked.
                        if (pin.equals(duressPin)) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        byte[] salt = new byte[16];
                        new SecureRandom().nextBytes(salt);
                        // The 16 random bytes are Base64-encoded with flag 2 (NO_WRAP), so the
                        // stored text has no line breaks; the same salt hashes both codes.
                        String saltText = Base64.encodeToString(salt, 2);
                        PreferenceStore prefs = settings.prefs;
                        prefs.putString("pinSalt", saltText);
                        prefs.putString("pinHash", AlertSettings.hashPin(salt, pin));
                        prefs.putString("duressHash", AlertSettings.hashPin(salt, duressPin));
                        // Both new-code fields are cleared only after all three preferences are
                        // written.
                        secondary.setValue("");
                        duressState.setValue("");
                        message = "Codes enregistrés.";
                    }
                }
                ((MutableState) target).setValue(message);
                return unit;
            }
            case 5: {
                AlertSettings settings = (AlertSettings) extra;
                Upcoming mode = (Upcoming) target;
                ModeApplyJob job = new ModeApplyJob(settings, mode, primary, secondary, null);
                Launcher.launch((CoroutineScope) scope, null, null, job, 3);
                return unit;
            }
            case 6: {
                // primary is cleared before the protected action is built and handed to the target
                // function.
                primary.setValue(null);
                CoroutineScope coroutineScope = (CoroutineScope) scope;
                AlertSettings settings = (AlertSettings) extra;
                ProtectedAction callback = new ProtectedAction(1, null, (G.b0_2) primary, (G.b0_2) secondary, (i4.e_2) coroutineScope, settings);
                ((ActionFn1) target).invoke(callback);
                return unit;
            }
            case 7: {
                Context context = (Context) target;
                if (!new NotificationHelper(context).manager.areNotificationsEnabled()) {
                    // The permission request is launched only on API 33 and above; on older
                    // releases only the message is shown.
                    if (Build.VERSION.SDK_INT >= 33) {
                        ((ResultLauncher) extra).launch("android.permission.POST_NOTIFICATIONS");
                    }
                    primary.setValue("Autorisez d'abord les notifications.");
                } else {
                    Context applicationContext = context.getApplicationContext();
                    Looper mainLooper = Looper.getMainLooper();
                    // The application context is posted rather than the given one, and the 5000 ms
                    // delay matches the five seconds the message announces.
                    new Handler(mainLooper).postDelayed(new TestAlertRunnable(applicationContext, 0), 5000L);
                    secondary.setValue(Boolean.TRUE);
                    primary.setValue("Verrouillez le téléphone pour voir l'essai dans 5 secondes. Aucun voisin n'est prévenu.");
                    // secondary is set to true before TestFlagJob is launched with it.
                    TestFlagJob job = new TestFlagJob(secondary, null);
                    Launcher.launch((CoroutineScope) scope, null, null, job, 3);
                }
                return unit;
            }
            default: {
                // Used by kind 8 and any unlisted kind: primary becomes true before LoadingJob
                // starts with it.
                primary.setValue(Boolean.TRUE);
                MutableState targetState = (MutableState) target;
                AlertSettings settings = (AlertSettings) extra;
                LoadingJob job = new LoadingJob(settings, secondary, targetState, primary, null);
                Launcher.launch((CoroutineScope) scope, null, null, job, 3);
                return unit;
            }
        }
    }
}
