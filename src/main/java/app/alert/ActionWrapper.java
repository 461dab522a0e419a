/*
 * Bundles the arguments of one of three Compose screen functions so they can be called later
 * through the two-argument method f. The constructor stores target, payload and value. In f, kind
 * picks the function: BottomNavigationBar, TermsScreens.AcceptDialog or ProcheOfRow. Each branch
 * casts target and payload to the types that function expects and passes value, with its lowest
 * bit set, through G.d_2.U.
 */
package app.alert;

import app.alert2.ComposeWidgetsKt;
import app.alert2.TermsScreens;
import app.alert2.ProcheScreensKt;
import app.commune.ProcheOf;

// kind 0: bottom navigation bar; kind 1: accept dialog; otherwise: the row of a person this phone is a relative of
public final class ActionWrapper implements T3.e_2 {
    public final int kind;
    public final Object target;
    /**
     * Cast to T3.c_2 for kind 0 and to T3.a_2 for every other kind, so a payload of the wrong type
     * fails with ClassCastException in f.
     */
    public final G3.c_2 payload;
    public final int value;

    public ActionWrapper(Object target, G3.c_2 payload, int value, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.value = value;
    }

    @Override
    public final Object f(Object composerArg, Object flagsArg) {
        int i = this.kind;
        G.o_2 composer = (G.o_2) composerArg;
        ((Integer) flagsArg).intValue();
        switch (i) {
            case 0:
                Destination destination = (Destination) this.target;
                T3.c_2 assetInputStream = (T3.c_2) this.payload;
                // A stored value of 6 becomes 7 before G.d_2.U, and an odd value passes unchanged.
                int updateChangedFlags = G.d_2.U(this.value | 1);
                ComposeWidgetsKt.BottomNavigationBar(destination, assetInputStream, composer, updateChangedFlags);
                break;
            case 1:
                T3.a_2 callback = (T3.a_2) this.target;
                T3.a_2 assetStream = (T3.a_2) this.payload;
                int updateChangedFlags2 = G.d_2.U(this.value | 1);
                TermsScreens.AcceptDialog(callback, assetStream, composer, updateChangedFlags2);
                break;
            default:
                ProcheOf procheOf = (ProcheOf) this.target;
                T3.a_2 onConfirmLeave = (T3.a_2) this.payload;
                int updateChangedFlags3 = G.d_2.U(this.value | 1);
                ProcheScreensKt.ProcheOfRow(procheOf, onConfirmLeave, composer, updateChangedFlags3);
                break;
        }
        return G3.p_2.a;
    }
}
