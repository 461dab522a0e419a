/*
 * Runs as a two-argument suspend block that may start the siren through
 * NotificationScreens.startSirenOnce, passing the captured host, sound, ringtone, volume and
 * vibration states, the key and the screenOpen state, with false as the last argument. f builds a
 * fresh copy through i, bound to the given continuation, and runs that copy's body l directly with
 * the unit value. i hands every captured field to the new instance. The body first passes the
 * incoming result to throwOnFailure, then acts only when emergencyAvailable is true and screenOpen
 * still reads null.
 */
package app.alert;

import android.content.Context;

import app.alert2.NotificationScreens;
import app.alert2.ResultWrapper;

public final class AlertSoundCoroutine extends M3.j_2 implements T3.e_2 {
    public final boolean $emergencyAvailable;
    public final G.b0_2 $screenOpen$delegate;
    public final i4.e_2 $host;
    public final G.b0_2 $soundDur$delegate;
    public final Context $context;
    public final G.b0_2 $ringtone$delegate;
    public final G.b0_2 $soundVol$delegate;
    public final G.b0_2 $vibrateDur$delegate;
    public final String $key;

    public AlertSoundCoroutine(boolean emergencyAvailable, G.b0_2 screenOpen, i4.e_2 host, G.b0_2 soundDur, Context context,
            G.b0_2 ringtone, G.b0_2 soundVol, G.b0_2 vibrateDur, String key, K3.d_2 continuation) {
        super(2, continuation);
        this.$emergencyAvailable = emergencyAvailable;
        this.$screenOpen$delegate = screenOpen;
        this.$host = host;
        this.$soundDur$delegate = soundDur;
        this.$context = context;
        this.$ringtone$delegate = ringtone;
        this.$soundVol$delegate = soundVol;
        this.$vibrateDur$delegate = vibrateDur;
        this.$key = key;
    }

    @Override
    public final Object f(Object scopeArg, Object continuationArg) {
        d4.w_2 scope = (d4.w_2) scopeArg;
        // The scope goes in as i's value parameter, which i never reads; only the continuation is
        // bound into the new copy.
        AlertSoundCoroutine coroutine = (AlertSoundCoroutine) i((K3.d_2) continuationArg, scope);
        G3.p_2 unit = G3.p_2.a;
        // The body runs on the fresh copy, not on this, but the copy holds the same references, so
        // it reads the same states.
        coroutine.l(unit);
        return unit;
    }

    @Override
    public final K3.d_2 i(K3.d_2 continuation, Object value) {
        i4.e_2 host = this.$host;
        G.b0_2 ringtone = this.$ringtone$delegate;
        G.b0_2 soundVol = this.$soundVol$delegate;
        return new AlertSoundCoroutine(this.$emergencyAvailable, this.$screenOpen$delegate, host, this.$soundDur$delegate,
                this.$context, ringtone, soundVol, this.$vibrateDur$delegate, this.$key, continuation);
    }

    @Override
    public final Object l(Object result) {
        // This runs before the emergency check, so whatever throwOnFailure does with the result
        // happens even when no siren would start.
        ResultWrapper.throwOnFailure(result);
        // start only while the screen state has not been decided yet
        if (this.$emergencyAvailable && (Boolean) this.$screenOpen$delegate.getValue() == null) {
            i4.e_2 host = this.$host;
            G.b0_2 vibrateDur = this.$vibrateDur$delegate;
            String key = this.$key;
            // The trailing false sets this path apart from DeferredSoundAction kind 0, which
            // passes true to the same call. The screenOpen state is both the guard above and the
            // last state argument here.
            NotificationScreens.startSirenOnce(host, this.$soundDur$delegate, this.$context, this.$ringtone$delegate,
                    this.$soundVol$delegate, vibrateDur, key, this.$screenOpen$delegate, false);
        }
        return G3.p_2.a;
    }
}
