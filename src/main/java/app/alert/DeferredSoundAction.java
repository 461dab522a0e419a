/*
 * A no-argument callback that starts the siren through NotificationScreens.startSirenOnce with
 * every captured state and the key. Both kinds make the same call: kind 0 passes true as the last
 * argument, and any other kind passes false. Unlike AlertSoundCoroutine, it checks neither
 * emergency availability nor the screenOpen value before the call.
 */
package app.alert;

import android.content.Context;

import app.alert2.NotificationScreens;

public final class DeferredSoundAction implements functions.Callback {
    public final int kind;
    public final i4.e_2 $host;
    public final G.b0_2 $soundDur$delegate;
    public final Context $context;
    public final G.b0_2 $ringtone$delegate;
    public final G.b0_2 $soundVol$delegate;
    public final G.b0_2 $vibrateDur$delegate;
    public final String $key;
    public final G.b0_2 $screenOpen$delegate;

    /**
     * Only references are stored here. kind, the last parameter, decides which flag is passed
     * later.
     */
    public DeferredSoundAction(i4.e_2 host, G.b0_2 soundDur, Context context, G.b0_2 ringtone, G.b0_2 soundVol,
            G.b0_2 vibrateDur, String key, G.b0_2 screenOpen, int kind) {
        this.kind = kind;
        this.$host = host;
        this.$soundDur$delegate = soundDur;
        this.$context = context;
        this.$ringtone$delegate = ringtone;
        this.$soundVol$delegate = soundVol;
        this.$vibrateDur$delegate = vibrateDur;
        this.$key = key;
        this.$screenOpen$delegate = screenOpen;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                i4.e_2 host = this.$host;
                String key = this.$key;
                G.b0_2 screenOpen = this.$screenOpen$delegate;
                NotificationScreens.startSirenOnce(host, this.$soundDur$delegate, this.$context, this.$ringtone$delegate,
                        this.$soundVol$delegate, this.$vibrateDur$delegate, key, screenOpen, true);
                return G3.p_2.a;
            }
            default: {
                i4.e_2 host = this.$host;
                String key = this.$key;
                G.b0_2 screenOpen = this.$screenOpen$delegate;
                NotificationScreens.startSirenOnce(host, this.$soundDur$delegate, this.$context, this.$ringtone$delegate,
                        this.$soundVol$delegate, this.$vibrateDur$delegate, key, screenOpen, false);
                return G3.p_2.a;
            }
        }
    }
}
