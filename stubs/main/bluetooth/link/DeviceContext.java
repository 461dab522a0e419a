// Stand-in for the Bluetooth button SDK's per-button link state (not served here): its address, connection, flags,
// pending tasks and the state machine told of each link event.
package bluetooth.link;

public final class DeviceContext {
    public final String address;
    public final LinkMachine machine;
    public GattConnection connection;
    public boolean connecting;
    public boolean disconnecting;
    public boolean disconnectPending;
    public Runnable pendingTask;
    public Runnable retryTask;

    public DeviceContext(String address, LinkMachine machine) {
        this.address = address;
        this.machine = machine;
    }
}
