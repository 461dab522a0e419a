// Stand-in for a queued socket write of the Bluetooth button SDK (not served here): the bytes to send.
package bluetooth.link;

public final class PendingWrite {
    public final byte[] data;

    public PendingWrite(byte[] data) {
        this.data = data;
    }
}
