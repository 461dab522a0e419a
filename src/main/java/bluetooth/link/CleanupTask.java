/*
 * Kind 0 handles a timeout: it clears the pending runnable, stops the adapter operation for the
 * pending address, and either retries or reports code 4. Other kinds tear down: they cancel a
 * pending operation in state 1, release the active device in states 2 or 3, then call callback().
 */
package bluetooth.link;

public final class CleanupTask implements Runnable {
	public final int kind;
	public final LinkManager manager;

	public CleanupTask(final LinkManager manager, final int kind) {
		this.kind = kind;
		this.manager = manager;
	}

	@Override
	public final void run() {
		switch (this.kind) {
			case 0: {
				final LinkManager manager = this.manager;
				manager.pendingRunnable = null;
				AdapterCompat.INSTANCE.stop(manager.adapter, manager.pendingAddress);
				// The count is incremented before the check. Starting from 0, the first two
				// timeouts schedule a retry and the third reports 4.
				if (++manager.retryCount < 3) LinkManager.scheduleRetry(manager);
				else
					manager.callback().report(null, 4);
			} break;
			default: {
				final LinkManager manager = this.manager;
				if (manager.connectionState ==  1) {
					AdapterCompat.INSTANCE.stop(manager.adapter, manager.pendingAddress);
					// Cancelling and clearing the runnable keeps it from running after teardown.
					manager.handler.cancel(manager.pendingRunnable);
					manager.pendingRunnable = null;
				}
				final int state = manager.connectionState;
				if (state == 2 || state == 3) {
					final DeviceContext device = manager.activeDevice;
					// Clearing connecting before canRetry and dropping activeDevice leaves no
					// device marked active.
					device.connecting = false;
					LinkManager.canRetry(manager, device);
					manager.activeDevice = null;
				}
				manager.callback();
			} break;
		}
	}
}
