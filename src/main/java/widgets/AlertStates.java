/*
 * Casts each alert-screen state's current value to the type the screen expects, with no
 * conversion. A value of another type throws ClassCastException. The boolean readers also throw
 * when the state holds null, because unboxing fails.
 */
package widgets;

import alert.AlertInfo;

/** Reads of the alert screen's states, typed as the screen uses them. */
public final class AlertStates {
    private AlertStates() {
    }

    /**
     * A null value comes back as a null AlertInfo.
     */
    public static AlertInfo getAlert(G.b0_2 state) {
        return (AlertInfo) state.getValue();
    }

    public static String getDefibrillatorStatus(G.b0_2 state) {
        return (String) state.getValue();
    }

    public static String getResolveStatus(G.b0_2 state) {
        return (String) state.getValue();
    }

    public static boolean isEnRoute(G.b0_2 state) {
        return (Boolean) state.getValue();
    }

    public static boolean isFalseAlarmReported(G.b0_2 state) {
        return (Boolean) state.getValue();
    }

    public static boolean isGoDialogVisible(G.b0_2 state) {
        return (Boolean) state.getValue();
    }

    public static boolean isLoadFailed(G.b0_2 state) {
        return (Boolean) state.getValue();
    }

    public static boolean isSirenActive(G.b0_2 state) {
        return (Boolean) state.getValue();
    }
}
