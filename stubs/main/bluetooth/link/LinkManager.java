// Stand-in for the Bluetooth button SDK's internal link manager (its scanner and connection layer; the SDK is not served here).
// The SDK stand-in (E3.A) simulates the buttons without a Bluetooth link, so this manager holds no adapter operation or
// connection of its own: connectionState stays 0 (idle) and no retry is scheduled; tasks run on its main-thread handler.
package bluetooth.link;

import android.bluetooth.BluetoothAdapter;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class LinkManager {
    /** A handler whose posted tasks can be cancelled by reference. */
    public static final class LinkHandler extends Handler {
        LinkHandler() {
            super(Looper.getMainLooper());
        }

        public void cancel(Runnable task) {
            if (task != null) removeCallbacks(task);
        }
    }

    /** Where the manager reports the outcome of a scan or connection (a button or null, and a result code). */
    public interface Reporter {
        void report(Object button, int result);
    }

    /** Hands a device to the connection queue. */
    public final class Connector {
        public void submit(DeviceContext device) {
            handler.post(() -> connectDevice(LinkManager.this, device));
        }
    }

    /** The GATT service the buttons offer (an identifier of the stand-in). */
    public static final UUID SERVICE_UUID = UUID.nameUUIDFromBytes("button-service".getBytes());

    private static LinkManager instance;

    public BluetoothAdapter adapter;
    public final LinkHandler handler = new LinkHandler();
    public final List<DeviceContext> devices = new ArrayList<>();
    public final Connector connector = new Connector();
    public DeviceContext activeDevice;
    /** 0 idle, 1 an adapter operation (scan) pending, 2 and 3 connecting the active device. */
    public int connectionState;
    public Runnable pendingRunnable;
    public String pendingAddress;
    public int retryCount;
    /** Set by whoever runs a scan or connection; reports are dropped when none is. */
    public Reporter reporter;

    private LinkManager() {
    }

    public static synchronized LinkManager getInstance() {
        if (instance == null) instance = new LinkManager();
        return instance;
    }

    /** Runs task on the manager's thread. */
    public void runTask(Runnable task) {
        handler.post(task);
    }

    /** Runs task on the manager's thread (as runTask). */
    public void execute(Runnable task) {
        handler.post(task);
    }

    /** Forgets the device's connection. */
    public void release(DeviceContext device) {
        device.connection = null;
        device.connecting = false;
        if (activeDevice == device) activeDevice = null;
    }

    /**
     * Connects device: the stand-in has no Bluetooth link to open, so the attempt stops at once and the device's
     * machine is told so.
     */
    public static void connectDevice(LinkManager manager, DeviceContext device) {
        device.connecting = false;
        device.machine.onStopped(device);
    }

    public Reporter callback() {
        Reporter r = reporter;
        return r != null ? r : (button, result) -> { };
    }

    /** Whether the link to device may be tried again; the stand-in never retries. */
    public static boolean canRetry(LinkManager manager, DeviceContext device) {
        return false;
    }

    /** Schedules the next attempt of the pending operation; the stand-in has none. */
    public static void scheduleRetry(LinkManager manager) {
    }
}
