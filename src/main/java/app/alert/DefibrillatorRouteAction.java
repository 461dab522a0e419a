/*
 * A click callback that opens the map on a defibrillator's position through
 * AlertScreen2.openDefibrillatorInMaps.
 */
package app.alert;

import android.content.Context;

import alert.AedDevice;

/** "Aller au défibrillateur": the map on the defibrillator's position. */
public final class DefibrillatorRouteAction implements functions.Callback {
    public final int kind;
    public final AedDevice device;
    public final Context context;

    public DefibrillatorRouteAction(AedDevice device, int kind, Context context) {
        this.kind = kind;
        this.device = device;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        AlertScreen2.openDefibrillatorInMaps(this.device, this.context);
        // The callback always returns G3.p_2.a, the same value that ContextAction and DialAction
        // return.
        return G3.p_2.a;
    }
}
