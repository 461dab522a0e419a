// Stand-in for the Bluetooth button SDK's GATT connection to one button (not served here): the GATT, its session, a
// generation that outdates queued callbacks, pending writes and tasks.
package bluetooth.link;

import android.bluetooth.BluetoothGatt;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

public final class GattConnection {
    public final LinkManager manager;
    public final DeviceContext context;
    public final BluetoothGatt gatt;
    public BleSession session;
    public int generation;
    public int retryAttempts;
    public PendingTask pendingTask;
    public final List<Object> pending = new ArrayList<>();
    /** Writes waiting for the socket; its monitor is waited on and notified. */
    public final ArrayDeque<Object> writeQueue = new ArrayDeque<>();
    private boolean mtuRequested;

    public GattConnection(LinkManager manager, DeviceContext context, BluetoothGatt gatt) {
        this.manager = manager;
        this.context = context;
        this.gatt = gatt;
    }

    public void closeGatt() {
        gatt.close();
    }

    /** Closes the GATT on the manager's thread, after the current event. */
    public static void scheduleCloseGatt(GattConnection connection) {
        connection.manager.handler.post(connection::closeGatt);
    }

    public static void setMtuRequested(GattConnection connection, boolean requested) {
        connection.mtuRequested = requested;
    }
}
