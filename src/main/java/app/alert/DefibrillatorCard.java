package app.alert;

import alert.AedDevice;

/** Card of the nearest defibrillator on the alert screen: where it is, its access, how far from the alert. */
public final class DefibrillatorCard implements T3.f_2 {
    public final int kind;
    public final AedDevice device;

    public DefibrillatorCard(AedDevice device, int kind) {
        this.kind = kind;
        this.device = device;
    }

    @Override
    public final Object d(Object scope, Object composerArg, Object changedArg) {
        G.o_2 composer = (G.o_2) composerArg;
        if ((((Number) changedArg).intValue() & 17) == 16 && composer.C()) {
            composer.P();
            return G3.p_2.a;
        }
        AedDevice device = this.device;
        D.k1_2.b("D\u00e9fibrillateur le plus proche", null, 0L, 0L, null, F0.l_2.l, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 196614, 0, 131038);
        D.k1_2.b(device.getFullAddress(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        // Place, inside or outside, access and hours, when known.
        String details = device.describe();
        if (!details.isEmpty()) {
            D.k1_2.b(details, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        D.k1_2.b("\u00c0 " + device.distanceM + " m du lieu de l'alerte.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 0, 0, 131070);
        return G3.p_2.a;
    }
}
