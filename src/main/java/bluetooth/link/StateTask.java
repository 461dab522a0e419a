/*
 * Applies a connection-state event to the device that owns the connection, and drops it if that
 * connection has been replaced. Event 2 with status 0 closes the GATT, marks a disconnect as
 * expected and reports connected; a nonzero status releases the device and reports error 17. Event
 * 0 resets retries, advances the generation, cancels session timers and any pending task, and
 * clears pending items. It then reports a disconnect if one was expected, or otherwise releases
 * the device and reports error 17.
 */
package bluetooth.link;

import android.os.Build;

import java.util.UUID;

public final class StateTask implements Runnable {
	public final int event;
	public final GattConnection owner;
	public final int status;

	public StateTask(final GattConnection owner, final int event, final int status) {
		this.owner = owner;
		this.event = event;
		this.status = status;
	}

	@Override
	public final void run() {
		final GattConnection connection = this.owner;
		final DeviceContext device = connection.context;
		// Events from a connection that is no longer the device's current one are ignored.
		if (device.connection != connection) return;
		final LinkManager manager = connection.manager;
		int shouldNotify = 1;
		final int status = this.status, event = this.event;
		if (event == 2) {
			if (status == 0) {
				// Below API 29 the GATT is closed immediately; from 29 on, the close goes through
				// scheduleCloseGatt.
				if (Build.VERSION.SDK_INT < 29) connection.closeGatt();
				else GattConnection.scheduleCloseGatt(connection);
				final DeviceContext target = connection.context;
				target.disconnectPending = true;
				target.machine.onConnected(target);
			} else {
				final UUID serviceUuid = LinkManager.SERVICE_UUID;
				manager.release(device);
				final DeviceContext target = connection.context;
				target.machine.onError(target, 17, status);
			}
		} else if (event == 0) {
			connection.retryAttempts = 0;
			// Bumping the generation makes queued SocketTask runs holding an older token skip
			// their close and MTU request.
			++connection.generation;
			final BleSession session = connection.session;
			if (session != null) {
				// Notification is wanted only when a session exists and is in state 1.
				shouldNotify = session.state == 1 ? 1 : 0;
				session.cancelTimers();
			} else shouldNotify = 0;
			final PendingTask pending = connection.pendingTask;
			if (pending != null) {
				manager.handler.cancel(pending);
				connection.pendingTask = null;
			}
			connection.pending.clear();
			final DeviceContext target = connection.context;
			// disconnectPending is set only by the event-2 success path, so only a disconnect that
			// follows it is treated as expected.
			if (target.disconnectPending) {
				target.disconnectPending = false;
				target.machine.onDisconnected(target);
				// Code 8 is reported only for the active device, and only when notification was
				// wanted.
				if (manager.activeDevice == connection.context && shouldNotify != 0) {
					LinkManager.canRetry(manager, connection.context);
					manager.callback().report(null, 8);
				}
			} else {
				final UUID serviceUuid = LinkManager.SERVICE_UUID;
				manager.release(target);
				final DeviceContext target2 = connection.context;
				target2.machine.onError(target2, 17, status);
			}
		}
	}
}
