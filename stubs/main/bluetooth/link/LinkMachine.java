// Stand-in for the Bluetooth button SDK's per-button state machine (not served here): the link events a button's state follows.
package bluetooth.link;

public interface LinkMachine {
    void onConnected(DeviceContext device);

    void onDisconnected(DeviceContext device);

    void onStopped(DeviceContext device);

    void onError(DeviceContext device, int code, int status);
}
