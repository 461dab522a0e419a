/*
 * Reacts to bond changes sent by the event receiver. Kind 0 (bonded) finishes pairing on the
 * active device's session when the bonded address matches. Other kinds (bond removed) find the
 * tracked device by address and, if it is still connecting, ask its GATT to connect again.
 */
package bluetooth.link;

import android.bluetooth.BluetoothDevice;

public final class BondTask implements Runnable {
	public final int kind;
	public final BluetoothDevice device;
	public final BluetoothEventReceiver receiver;

	public BondTask(final BluetoothEventReceiver receiver, final BluetoothDevice device, final int kind) {
		this.kind = kind;
		this.receiver = receiver;
		this.device = device;
	}

	@Override
	public final void run() {
		switch (this.kind) {
			case 0: {
				final DeviceContext active = this.receiver.manager.activeDevice;
				if (active != null) {
					final String address = this.device.getAddress();
					// The address is compared as getAddress returns it, without the upper-casing
					// used in the other branch.
					if (active.address.equals(address)) {
						final GattConnection connection = active.connection;
						if (connection != null) {
							final BleSession session = connection.session;
							if (session != null) session.finishPairing();
						}
					}
				}
			} break;
			default: {
				final LinkManager manager = this.receiver.manager;
				final String address = this.device.getAddress();
				// Stored addresses are matched against the upper-cased form.
				final String addressKey = address.toUpperCase();
				DeviceContext target = null;
				// The list is scanned under its own lock, and connect is called only after the
				// lock is released.
				synchronized (manager.devices) {
					for (final DeviceContext context : manager.devices) {
						if (context.address.equals(addressKey)) {
							target = context;
							break;
						}
					}
					
				}
				// Only a device still marked connecting with a live connection gets a reconnect.
				if (target != null && target.connecting) {
					final GattConnection connection = target.connection;
					if (connection != null)
						connection.gatt.connect();
				}
			} break;
		}
	}
}
