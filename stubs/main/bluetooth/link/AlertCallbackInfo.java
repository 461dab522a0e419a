// Stand-in for the Bluetooth button SDK's callback record (not served here): the connection it was made for, that
// connection's generation then, and the socket it concerns.
package bluetooth.link;

public final class AlertCallbackInfo {
    public final Object owner;
    public final int token;
    public final Object socket;

    public AlertCallbackInfo(Object owner, int token, Object socket) {
        this.owner = owner;
        this.token = token;
        this.socket = socket;
    }
}
