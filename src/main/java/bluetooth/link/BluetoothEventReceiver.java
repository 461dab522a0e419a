/*
 * Handles Bluetooth broadcasts, with kind choosing which ones. Kind 0 reads an adapter state
 * change, caches the default adapter in the manager if it is not set yet, and posts a SyncRunnable
 * with the new state to the manager's handler. Other kinds read bond state changes and pass them
 * to the manager's executor as BondTask runs: kind 0 for a bonded device, kind 1 for an unbonded
 * one.
 */
package bluetooth.link;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class BluetoothEventReceiver extends BroadcastReceiver {
	public final int kind;
	public final LinkManager manager;

	public BluetoothEventReceiver(final LinkManager manager, final int kind) {
		super();
		this.kind = kind;
		this.manager = manager;
	}

	@Override
	public final void onReceive(final Context context, final Intent intent) {
		switch (this.kind) {
			case 0: {
				// Integer.MIN_VALUE is the fallback when the intent has no state extra, and it is
				// passed on unchanged.
				final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -2147483648);
				final LinkManager manager = this.manager;
				BluetoothAdapter adapter = manager.adapter;
				// The cached adapter can still be null on hardware without Bluetooth.
				if (adapter == null) adapter = manager.adapter = BluetoothAdapter.getDefaultAdapter();
				((adapter != null ? Boolean.valueOf(adapter.isEnabled()) : "adapter is null")).toString();
				// The state is handed to the manager's handler rather than acted on inside
				// onReceive.
				manager.handler.post(new SyncRunnable(state, 1, this));
			} break;
			default: {
				final BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
				final int bondState = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, 0);
				intent.getIntExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, 0);
			
				if (device != null) {
					device.getAddress();
					final LinkManager manager = this.manager;
					// 12: bonded, 10: no longer bonded
					switch (bondState) {
						// Other bond states, such as bonding (11), start no task.
						case 12: manager.execute(new BondTask(this, device, 0)); break;
						case 10: manager.execute(new BondTask(this, device, 1)); break;
					}
				}
			} break;
		}
	}
}
