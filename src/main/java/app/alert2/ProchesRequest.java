package app.alert2;

/**
 * A pending request to open the settings on the proches section; ProximityResetCoroutine
 * consumes it (reads and clears it).
 */
public final class ProchesRequest {
    public static boolean pending;
}
