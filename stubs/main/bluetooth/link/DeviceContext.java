// Stand-in for the Bluetooth button SDK's per-button link state (not served here): its address and whether it is connecting or disconnecting.
package bluetooth.link;

public final class DeviceContext {
    public final String address;
    public boolean connecting;
    public boolean disconnecting;

    public DeviceContext(String address) {
        this.address = address;
    }
}
