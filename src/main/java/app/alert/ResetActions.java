/*
 * When invoked, runs one of nine fixed state resets chosen by variant; each writes primaryState,
 * then secondaryState, and returns G3.p_2.a. The kind of value the two states hold depends on the
 * variant: Booleans, null, a Destination, CommuneSync.memberMissing or, in the default branch, an
 * Integer count. Variant 0 also starts a LinkManager cleanup task, and variant 1 also updates the
 * static SharedState.state.
 */
package app.alert;

import alert.send.AlertApp;
import app.alert2.SharedState;
import app.commune.CommuneSync;
import bluetooth.link.CleanupTask;
import bluetooth.link.LinkManager;

public final class ResetActions implements functions.Callback {
    public final int variant;
    public final G.b0_2 primaryState;
    public final G.b0_2 secondaryState;

    public ResetActions(G.b0_2 primaryState, G.b0_2 secondaryState, int variant) {
        this.variant = variant;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                AlertApp alertApp = AlertApp.INSTANCE;
                // The cleanup is wrapped so that any failure, including one from
                // LinkManager.getInstance, is handed to u2.z3.b and the two state writes below
                // still run.
                try {
                    LinkManager linkManager = LinkManager.getInstance();
                    linkManager.runTask(new CleanupTask(linkManager, 1));
                } catch (Throwable e) {
                    u2.z3.b(e);
                }
                this.primaryState.setValue(Boolean.FALSE);
                this.secondaryState.setValue(null);
                return G3.p_2.a;
            case 1:
                this.primaryState.setValue(null);
                // SharedState.state is set before secondaryState changes to SETTINGS, so it
                // already holds NOTIFS by the time the destination changes.
                SharedState.state = SettingsTarget.NOTIFS;
                Destination destination = Destination.SETTINGS;
                this.secondaryState.setValue(destination);
                return G3.p_2.a;
            case 2:
                Boolean bool = Boolean.FALSE;
                this.primaryState.setValue(bool);
                this.secondaryState.setValue(bool);
                return G3.p_2.a;
            // Variants 3, 5 and 6 perform the same writes: null first, then TRUE.
            case 3:
                this.primaryState.setValue(null);
                Boolean bool2 = Boolean.TRUE;
                this.secondaryState.setValue(bool2);
                return G3.p_2.a;
            case 4:
                this.primaryState.setValue(Boolean.FALSE);
                CommuneSync communeSync = CommuneSync.INSTANCE;
                // The second state takes CommuneSync.memberMissing, not null.
                this.secondaryState.setValue(CommuneSync.memberMissing);
                return G3.p_2.a;
            case 5:
                this.primaryState.setValue(null);
                Boolean bool3 = Boolean.TRUE;
                this.secondaryState.setValue(bool3);
                return G3.p_2.a;
            case 6:
                this.primaryState.setValue(null);
                Boolean bool4 = Boolean.TRUE;
                this.secondaryState.setValue(bool4);
                return G3.p_2.a;
            case 7:
                this.primaryState.setValue(Boolean.FALSE);
                this.secondaryState.setValue(null);
                return G3.p_2.a;
            default:
                // Any variant outside 0 to 7 lands here. primaryState must then hold a non-null
                // Number, which is decremented by one, e.g. 3 becomes 2 and 0 becomes -1.
                G.b0_2 counter = this.primaryState;
                counter.setValue(Integer.valueOf(((Number) counter.getValue()).intValue() - 1));
                this.secondaryState.setValue(null);
                return G3.p_2.a;
        }
    }
}
