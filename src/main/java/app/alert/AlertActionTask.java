/*
 * Bundles the captured arguments of seven click handlers into one callback whose invoke runs the
 * branch chosen by variant. Each constructor hard-codes a variant from 0 to 6 and stores its
 * arguments into the same eight generic fields, so what a field holds depends on the variant and
 * invoke casts it back. Four branches first reset firstState to null. The branches then set
 * further states, call a screen helper, or build a task object and hand it with scope to d4.y_2.t.
 * Every path returns G3.p_2.a.
 */
package app.alert;

import android.content.Context;
import android.os.VibrationEffect;
import android.os.Vibrator;

import alert.AlertInfo2;
import alert.AlertSounds2;
import alert.PlayingSound;
import app.commune.AlertSettings;
import app.commune.ProcheOf;
import app.commune.ReferentOffer;
import app.alert2.CommuneScreens;
import app.alert2.DevicesScreen;

import java.util.ArrayList;

// Shared click action; the variant picks which of the captured actions runs.
public final class AlertActionTask implements functions.Callback {
    /**
     * Fixed by the constructor that was used; values 0 to 5 match their own case, and 6 falls to
     * the default branch.
     */
    public final int variant;
    /**
     * Its type varies with the variant: d4.w_2 for 0 and 5, AlertSettings for 1, and i4.e_2 for 2,
     * 3, 4 and 6. The subject, dependency, extra and payload slots are reused the same way, so a
     * new variant must cast each slot back to what its constructor stored.
     */
    public final Object scope;
    public final G.b0_2 firstState;
    public final G.b0_2 secondState;
    public final Object subject;
    public final Object dependency;
    public final Object extra;
    public final Object payload;

    /**
     * Variant 3: dependency is a T3.c_2, and it goes with the extra and payload states into
     * TestAlertCoroutine.
     */
    public AlertActionTask(G.b0_2 firstState, G.b0_2 secondState, G.b0_2 extra, G.b0_2 payload, T3.c_2 dependency, Context subject, i4.e_2 scope) {
        this.variant = 3;
        this.scope = scope;
        this.firstState = firstState;
        this.secondState = secondState;
        this.subject = subject;
        this.dependency = dependency;
        this.extra = extra;
        this.payload = payload;
    }

    /**
     * Variant 1: scope holds the settings checked for a PIN, and payload, dependency and extra
     * feed DevicesScreen.requestAddDevice.
     */
    public AlertActionTask(G.b0_2 firstState, G.b0_2 secondState, G.b0_2 extra, Context subject, d.i_2 payload, i4.e_2 dependency, AlertSettings scope) {
        this.variant = 1;
        this.scope = scope;
        this.firstState = firstState;
        this.secondState = secondState;
        this.subject = subject;
        this.payload = payload;
        this.dependency = dependency;
        this.extra = extra;
    }

    /**
     * Variant 5: the settings go into payload and the ProcheOf into dependency, the reverse of
     * variant 4.
     */
    public AlertActionTask(G.b0_2 firstState, G.b0_2 secondState, G.b0_2 extra, Context subject, d4.w_2 scope, ProcheOf dependency, AlertSettings payload) {
        this.variant = 5;
        this.scope = scope;
        this.firstState = firstState;
        this.subject = subject;
        this.payload = payload;
        this.dependency = dependency;
        this.secondState = secondState;
        this.extra = extra;
    }

    /**
     * Variant 4: dependency is a G.f0_2 rather than a G.b0_2, and the settings sit in extra.
     */
    public AlertActionTask(G.b0_2 firstState, G.b0_2 secondState, G.f0_2 dependency, Context subject, i4.e_2 scope, ProcheOf payload, AlertSettings extra) {
        this.variant = 4;
        this.scope = scope;
        this.firstState = firstState;
        this.subject = subject;
        this.extra = extra;
        this.payload = payload;
        this.secondState = secondState;
        this.dependency = dependency;
    }

    /**
     * Variant 2: the overloads differ only in parameter types and order, so here scope comes
     * second and dependency is the T3.a_2 passed to CommuneScreens.submitPostalCode.
     */
    public AlertActionTask(G.b0_2 firstState, i4.e_2 scope, G.b0_2 secondState, G.b0_2 extra, G.b0_2 payload, Context subject, T3.a_2 dependency) {
        this.variant = 2;
        this.firstState = firstState;
        this.scope = scope;
        this.secondState = secondState;
        this.extra = extra;
        this.payload = payload;
        this.subject = subject;
        this.dependency = dependency;
    }

    /**
     * Variant 0: every state slot, dependency included, is a G.b0_2, and the context comes first.
     */
    public AlertActionTask(Context subject, d4.w_2 scope, G.b0_2 firstState, G.b0_2 secondState, G.b0_2 extra, G.b0_2 payload, G.b0_2 dependency) {
        this.variant = 0;
        this.subject = subject;
        this.scope = scope;
        this.firstState = firstState;
        this.secondState = secondState;
        this.extra = extra;
        this.payload = payload;
        this.dependency = dependency;
    }

    /**
     * Variant 6: subject may be null, and in that case invoke changes nothing.
     */
    public AlertActionTask(ReferentOffer subject, i4.e_2 scope, G.b0_2 firstState, G.b0_2 secondState, AlertSettings dependency, G.b0_2 extra, G.b0_2 payload) {
        this.variant = 6;
        this.subject = subject;
        this.scope = scope;
        this.firstState = firstState;
        this.secondState = secondState;
        this.dependency = dependency;
        this.extra = extra;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        G.b0_2 secondState = this.secondState;
        G.b0_2 firstState = this.firstState;
        switch (this.variant) {
            case 0: {
                // Cleared before the attempt, so an earlier message does not linger when the sound
                // does play.
                firstState.setValue(null);
                Context context = (Context) this.subject;
                // getSystemService returns null when no vibrator is available, and vibration is
                // then skipped. The waveform waits 0 ms, vibrates 500 ms, pauses 250 ms and
                // vibrates 500 ms; -1 means it does not repeat.
                Vibrator vibrator = context.getSystemService(Vibrator.class);
                if (vibrator != null) {
                    vibrator.vibrate(VibrationEffect.createWaveform(new long[]{0L, 500L, 250L, 500L}, -1));
                }
                ArrayList activeSounds = AlertSounds2.sounds;
                // The level comes from secondState and the String argument from extra. A null
                // result is taken to mean that no sound is playing.
                PlayingSound playing = AlertSounds2.play(context, (AlertInfo2) secondState.getValue(), (String) ((G.b0_2) this.extra).getValue(), null);
                if (playing == null) {
                    // The NOTIFICATION level gets a vibration-only notice; any other level is
                    // reported as muted by silent mode or Do Not Disturb.
                    firstState.setValue(((AlertInfo2) secondState.getValue()) == AlertInfo2.NOTIFICATION ? "Niveau 1 : vibration seulement, sans son." : "Téléphone en silencieux ou « Ne pas déranger » : le niveau 2 reste muet.");
                } else {
                    G.b0_2 state$iv2 = (G.b0_2) this.payload;
                    // The playing sound is stored before the stop task is built, since that task
                    // receives this same state.
                    state$iv2.setValue(playing);
                    G.b0_2 state$iv3 = (G.b0_2) this.dependency;
                    AlertActicityStopSound stopTask = new AlertActicityStopSound(context, state$iv3, state$iv2, null);
                    // Whatever d4.y_2.t returns is kept in the dependency state, which the stop
                    // task also holds.
                    state$iv3.setValue(d4.y_2.t((d4.w_2) this.scope, null, null, stopTask, 3));
                }
                return G3.p_2.a;
            }
            case 1: {
                firstState.setValue(null);
                AlertSettings alertSettingsG = (AlertSettings) this.scope;
                // With a PIN set, this branch only flags secondState TRUE and does not start the
                // add-device flow.
                if (alertSettingsG.hasPin()) {
                    secondState.setValue(Boolean.TRUE);
                } else {
                    DevicesScreen.requestAddDevice((Context) this.subject, alertSettingsG, (results.ContactPickerLauncher) this.payload, firstState, (i4.e_2) this.dependency, (G.b0_2) this.extra);
                }
                return G3.p_2.a;
            }
            case 2: {
                // The text is read first and then passed along with firstState itself, so the
                // helper receives both the value and the state.
                String value = (String) firstState.getValue();
                CommuneScreens.submitPostalCode((i4.e_2) this.scope, secondState, (G.b0_2) this.extra, (G.b0_2) this.payload, (Context) this.subject, (T3.a_2) this.dependency, firstState, value);
                return G3.p_2.a;
            }
            case 3: {
                // TRUE is set and secondState cleared before the task is handed over, so both
                // states already reflect the new run when it starts.
                firstState.setValue(Boolean.TRUE);
                secondState.setValue(null);
                TestAlertCoroutine task$iv = new TestAlertCoroutine((Context) this.subject, (T3.c_2) this.dependency, (G.b0_2) this.extra, (G.b0_2) this.payload, secondState, firstState, null);
                d4.y_2.t((i4.e_2) this.scope, null, null, task$iv, 3);
                return G3.p_2.a;
            }
            case 4: {
                firstState.setValue(null);
                // TestAlertToken takes the G.f0_2 from dependency; scope is the i4.e_2 stored by
                // the variant 4 constructor.
                TestAlertToken task$iv2 = new TestAlertToken((Context) this.subject, (AlertSettings) this.extra, (ProcheOf) this.payload, secondState, (G.f0_2) this.dependency, null);
                d4.y_2.t((i4.e_2) this.scope, null, null, task$iv2, 3);
                return G3.p_2.a;
            }
            case 5: {
                firstState.setValue(null);
                // Same shape as variant 4, but with a d4.w_2 scope and the settings and ProcheOf
                // slots swapped.
                TestAlertCommand task$iv3 = new TestAlertCommand((Context) this.subject, (AlertSettings) this.payload, (ProcheOf) this.dependency, secondState, (G.b0_2) this.extra, null);
                d4.y_2.t((d4.w_2) this.scope, null, null, task$iv3, 3);
                return G3.p_2.a;
            }
            default: {
                ReferentOffer contact = (ReferentOffer) this.subject;
                // A null contact leaves every state as it is and returns at once.
                if (contact != null) {
                    firstState.setValue(Boolean.TRUE);
                    secondState.setValue(null);
                    G.b0_2 state$iv4 = (G.b0_2) this.payload;
                    AlertSettings alertSettings = (AlertSettings) this.dependency;
                    G.b0_2 state$iv5 = (G.b0_2) this.extra;
                    ReferentRequestJob task$iv4 = new ReferentRequestJob(alertSettings, contact, state$iv5, state$iv4, secondState, firstState, null);
                    d4.y_2.t((i4.e_2) this.scope, null, null, task$iv4, 3);
                }
                return G3.p_2.a;
            }
        }
    }
}
