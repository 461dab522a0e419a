/*
 * Cleanup action, chosen by kind, run through Runnable0.run. Kinds 0 to 4 pass the stored context
 * and two states to a routine that stops a sound preview, a test sound, a listening session or a
 * notification sound. Any other kind unregisters a lifecycle observer from its owner and then runs
 * the pause result the holder contains at that moment.
 */
package app.alert;

import android.content.Context;
import androidx.lifecycle.LifecycleOwner;
import app.alert2.SoundSettings;
import app.alert2.SettingsScreens;
import app.alert2.ProcheScreensKt;
import app.alert2.NotificationScreens;
import internal.Holder;
import lifecycle.EffectObserver;
import lifecycle.PauseEffectResult;
import runtime.MutableState;
import runtime.Runnable0;

public final class DisposeAction implements Runnable0 {
    /**
     * 0 is the alert preview, 1 the night preview, 2 the settings test sound, 3 listening and 4
     * the notification sound; any other value is the lifecycle teardown.
     */
    public final int kind;
    /**
     * For kinds 0 to 4 this must be a Context, with second and third the two states. For the
     * teardown kind the three slots hold the owner, the observer and a Holder.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public DisposeAction(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // Runnable0
    public final void run() {
        switch (this.kind) {
            case 0:
                SoundSettings.stopAlertPreview((Context) this.first, (G.b0_2) this.second, (G.b0_2) this.third);
                return;
            case 1:
                SoundSettings.stopNightPreview((Context) this.first, (G.b0_2) this.second, (G.b0_2) this.third);
                return;
            case 2:
                {
                    MutableState second = (MutableState) this.second;
                    MutableState third = (MutableState) this.third;
                    SettingsScreens.stopTestSound((Context) this.first, second, third);
                    return;
                }
            case 3:
                {
                    MutableState second = (MutableState) this.second;
                    MutableState third = (MutableState) this.third;
                    ProcheScreensKt.stopListening((Context) this.first, second, third);
                    return;
                }
            case 4:
                NotificationScreens.stopSound((Context) this.first, (MutableState) this.second, (MutableState) this.third);
                return;
            default:
                {
                    // Detaches the observer, then runs any pending effect result.
                    ((LifecycleOwner) this.first).getLifecycle().removeObserver((EffectObserver) this.second);
                    // The holder's value is read when run executes, not when the action was built,
                    // so the result stored most recently is the one run. A null value means
                    // nothing runs.
                    PauseEffectResult lifecycleEventObserver = (PauseEffectResult) ((Holder) this.third).value;
                    if (lifecycleEventObserver != null) {
                        lifecycleEventObserver.runEffect();
                    }
                    return;
                }
        }
    }
}
