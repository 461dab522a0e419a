/*
 * Drives a device link through connect and disconnect, with kind choosing the step. Kind 0 submits
 * the link to the connector. Kind 1 clears the link's pending task and connects. Kind 2 starts a
 * connect for an idle link. Other kinds mark the link disconnecting and post RetryTask work to the
 * manager's handler.
 */
package bluetooth.link;

import android.bluetooth.BluetoothAdapter;

public final class ConnectTask implements Runnable {
	public final int kind;
	public final LinkManager manager;
	public final DeviceContext link;

	public ConnectTask(final LinkManager manager, final DeviceContext link, final int kind) {
		this.kind = kind;
		this.manager = manager;
		this.link = link;
	}

	@Override
	public final void run() {
		switch (this.kind) {
			case 0: this.manager.connector.submit(this.link); break;
			case 1: {
				this.link.pendingTask = null;
				LinkManager.connectDevice(this.manager, this.link);
			} break;
			case 2: {
				final DeviceContext link = this.link;
				// connecting is set before the adapter is checked. With the adapter off, the link
				// stays marked connecting and later kind-2 runs do nothing.
				if (!link.connecting && !link.disconnecting) {
					link.connecting = true;
					final LinkManager manager = this.manager;
					BluetoothAdapter adapter = manager.adapter;
					if (adapter == null) adapter = manager.adapter = BluetoothAdapter.getDefaultAdapter();
					if (adapter != null && adapter.isEnabled())
						LinkManager.connectDevice(manager, link);
				}
			} break;
			default: {
				final RetryTask stopTask = new RetryTask(this, 0);
				final DeviceContext link = this.link;
				link.disconnecting = true;
				final boolean connecting = link.connecting;
				final LinkManager manager = this.manager;
				// A link that was not connecting only needs the stop callback.
				if (!connecting) manager.handler.post(stopTask);
				else {
					link.connecting = false;
					// When canRetry allows it, the retry task is stored on the link as well as
					// posted, and it reports disconnected before stopped.
					if (LinkManager.canRetry(manager, link)) {
						final RetryTask retry = new RetryTask(this, 1);
						link.retryTask = retry;
						manager.handler.post(retry);
					} else manager.handler.post(stopTask);
				}
			} break;
		}
	}
}
