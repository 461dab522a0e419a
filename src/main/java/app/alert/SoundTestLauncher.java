/*
 * invoke first sets the shared holder to true, then builds one action from the context and holder
 * and passes it, with the scope, to d4.y_2.t.
 */
package app.alert;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Sets the state to true, then launches the sound job chosen by the mode.
public final class SoundTestLauncher implements functions.Callback {
    public final int mode;
    public final Context context;
    public final i4.e_2 scope;
    public final G.b0_2 soundState;

    public SoundTestLauncher(i4.e_2 scope, G.b0_2 soundState, Context context, int mode) {
        this.mode = mode;
        this.scope = scope;
        this.soundState = soundState;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // Mode 0 picks SoundCheckAction. Every other value, not just 1, picks PlaDeviceAction.
        switch (mode) {
            case 0: {
                G.b0_2 soundState = this.soundState;
                // Set before the launch, so the holder already reads true when invoke returns,
                // whether or not the job has started.
                soundState.setValue(true);
                SoundCheckAction action = new SoundCheckAction(context, soundState, null);
                d4.y_2.t(scope, null, null, action, 3);
                return Unit.INSTANCE;
            }
            default: {
                Boolean started = true;
                G.b0_2 soundState = this.soundState;
                soundState.setValue(started);
                PlaDeviceAction action = new PlaDeviceAction(context, soundState, null);
                d4.y_2.t(scope, null, null, action, 3);
                return Unit.INSTANCE;
            }
        }
    }
}
