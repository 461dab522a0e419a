/*
 * Handles a selected value in one of two ways chosen by switching. A PermissionInfo writes a
 * settings page into the global SharedState.state, while a Destination replaces the tab held in
 * the service state. Both paths may run startRoutine.
 */
package app.alert;

import app.alert2.SettingsScreens;
import app.alert2.SharedState;

/**
 * Genre 0 : choisit une entrée des réglages ; autres : change d'onglet.
 */
public final class ItemSelectHandler implements functions.ActionFn1 {
    public final int switching;
    public final T3.a_2 startRoutine;
    /**
     * Holds a Boolean for kind 0 and a Destination otherwise, so one instance fits only one kind.
     */
    public final G.b0_2 service;

    public ItemSelectHandler(T3.a_2 confirmAction, G.b0_2 serviceState, int i) {
        this.switching = i;
        this.startRoutine = confirmAction;
        this.service = serviceState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.switching) {
            case 0: {
                PermissionInfo item = (PermissionInfo) obj;
                U3.i_2.e(item, "item");
                // The state is set to false and SharedState.state is replaced before startRoutine
                // runs, so the routine already sees the new page.
                this.service.setValue(Boolean.FALSE);
                SharedState.state = SettingsScreens.settingsPageFor(item);
                this.startRoutine.a();
                return G3.p_2.a;
            }
            default: {
                Destination destination = (Destination) obj;
                U3.i_2.e(destination, "t");
                G.b0_2 serviceState = this.service;
                Destination currentActiveState = (Destination) serviceState.getValue();
                Destination targetState = Destination.SETTINGS;
                // startRoutine runs only when moving from SETTINGS to another destination.
                // SETTINGS to SETTINGS, or any move that starts elsewhere, skips it, and the new
                // destination is stored in every case.
                if (currentActiveState == targetState && destination != targetState) {
                    this.startRoutine.a();
                }
                serviceState.setValue(destination);
                return G3.p_2.a;
            }
        }
    }
}
