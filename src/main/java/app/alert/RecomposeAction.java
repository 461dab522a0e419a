/*
 * Captures every argument of RelativesScreensKt.PairingScreen and replays the call in f with the
 * composer it receives. The stored changedFlags is passed with its lowest bit set through G.d_2.U,
 * and f returns G3.p_2.a.
 */
package app.alert;

import java.util.List;

import app.alert2.RelativesScreensKt;
import app.commune.AlertSettings;

public final class RecomposeAction implements T3.e_2 {
    /**
     * Holds the AlertSettings passed first to PairingScreen; onChange likewise holds the first
     * T3.c_2 callback.
     */
    public final AlertSettings changed;
    public final List items;
    public final String text;
    public final T3.c_2 onChange;
    public final T3.c_2 onSelect;
    public final T3.a_2 onConfirm;
    public final int changedFlags;
    public final int value;

    public RecomposeAction(AlertSettings alertSettings, String text, int value, List list, T3.c_2 assetInputStream, T3.c_2 onSelect, T3.a_2 onConfirm, int changedFlags) {
        this.changed = alertSettings;
        this.text = text;
        this.value = value;
        this.items = list;
        this.onChange = assetInputStream;
        this.onSelect = onSelect;
        this.onConfirm = onConfirm;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object f(Object composerArg, Object flagsArg) {
        G.o_2 num = (G.o_2) composerArg;
        ((Integer) flagsArg).intValue();
        // For changedFlags 4 the call receives G.d_2.U(5), and an odd value passes unchanged.
        int i = this.changedFlags | 1;
        RelativesScreensKt.PairingScreen(this.changed, this.text, this.value, this.items, this.onChange, this.onSelect, this.onConfirm, num, G.d_2.U(i));
        return G3.p_2.a;
    }
}
