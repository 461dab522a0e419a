package app.alert;

import android.content.Context;

import alert.AedDevice;

/** "Aller au défibrillateur": the map on the defibrillator's position. */
public final class DefibrillatorRouteAction implements T3.a_2 {
    public final int kind;
    public final AedDevice device;
    public final Context context;

    public DefibrillatorRouteAction(AedDevice device, int kind, Context context) {
        this.kind = kind;
        this.device = device;
        this.context = context;
    }

    @Override
    public final Object a() {
        AlertScreen2.openDefibrillatorInMaps(this.device, this.context);
        return G3.p_2.a;
    }
}
