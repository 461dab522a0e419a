// Stand-in for the Bluetooth button SDK's adapter helper (not served here): stops the adapter operation started for an address.
package bluetooth.link;

import android.bluetooth.BluetoothAdapter;

public final class AdapterCompat {
    public static final AdapterCompat INSTANCE = new AdapterCompat();

    private AdapterCompat() {
    }

    /** Stops discovery on the adapter (nothing without one). */
    public void stop(BluetoothAdapter adapter, String address) {
        if (adapter != null) adapter.cancelDiscovery();
    }
}
