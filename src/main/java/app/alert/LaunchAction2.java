/*
 * Click callback that starts a background job on an AlertSettings, guarded by a Boolean state so
 * repeated clicks do not create a second job. Kind 0 builds an ApplySettingsJob and any other kind
 * a LogoutJob. Each job receives the same state, context and settings and is passed with the
 * stored coroutine scope to Delay.t.
 */
package app.alert;

import android.content.Context;
import app.commune.AlertSettings;
import concurrency.CoroutineScope;
import core.UnitValue;
import coroutines.Delay;
import functions.Callback;
import runtime.MutableState;

public final class LaunchAction2 implements Callback {
    public final int kind;
    public final CoroutineScope scope;
    /**
     * Busy flag where false means idle. Nothing in this class sets it back to false, so another
     * launch needs that reset to happen elsewhere.
     */
    public final MutableState state;
    public final Context context;
    public final AlertSettings settings;

    public LaunchAction2(int kind, MutableState state, Context context, CoroutineScope scope, AlertSettings settings) {
        this.kind = kind;
        this.scope = scope;
        this.state = state;
        this.context = context;
        this.settings = settings;
    }

    // Starts the job only once: the state flag guards against a second launch.
    @Override // Callback
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    MutableState it = this.state;
                    if (!(Boolean) it.getValue()) {
                        // The flag is set before the job is built, so a second invoke arriving
                        // afterwards sees true and returns without creating another job.
                        it.setValue(Boolean.TRUE);
                        ApplySettingsJob job = new ApplySettingsJob((G.b0_2) it, null, context, settings);
                        Delay.t(scope, null, null, job, 3);
                    }
                    return UnitValue.INSTANCE;
                }
            default:
                {
                    MutableState it = this.state;
                    if (!(Boolean) it.getValue()) {
                        it.setValue(Boolean.TRUE);
                        // The logout job gets the state itself, so it shares the busy flag with
                        // this callback.
                        LogoutJob job = new LogoutJob(it, null, context, settings);
                        Delay.t(scope, null, null, job, 3);
                    }
                    return UnitValue.INSTANCE;
                }
        }
    }
}
