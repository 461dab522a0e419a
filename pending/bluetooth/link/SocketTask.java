/*
 * Runs one of three jobs, chosen by kind, against the connection held in the info's owner. Kind 0
 * closes the GATT, and other kinds above 1 request a larger MTU; both act only if the callback is
 * not stale. Kind 1 is a writer loop that drains the connection's write queue onto the Bluetooth
 * socket's output stream. It blocks on the queue's monitor while the queue is empty, and after
 * each write it posts a TaskRunnable of kind 12 to the manager's handler.
 */
package bluetooth.link;

import android.bluetooth.BluetoothSocket;

import app.task.TaskRunnable;

import java.io.IOException;

public final class SocketTask implements Runnable {
	public final int kind;
	public final AlertCallbackInfo info;

	public SocketTask(final AlertCallbackInfo info, final int kind) {
		this.kind = kind;
		this.info = info;
	}

	@Override
	public final void run() {
		switch (this.kind) {
			case 0: {
				final AlertCallbackInfo info = this.info;
				final GattConnection connection = (GattConnection) info.owner;
				// Acts only if this connection is still the device's current one and its
				// generation still equals the token. Once the generation has been bumped, this
				// callback does nothing.
				if (connection.context.connection == connection && info.token == connection.generation) {
					connection.closeGatt();
				}
			} break;
			case 1: {
				// Sends queued writes until the socket is no longer connected or a write fails
				writer: for (;;) {
					PendingWrite write = null;
					synchronized (((GattConnection) this.info.owner).writeQueue) {
						// wait() releases the queue's lock, so a producer must notify on this same
						// queue object to wake the loop.
						while (((GattConnection) this.info.owner).writeQueue.isEmpty() && ((BluetoothSocket) this.info.socket).isConnected()) {
							try {
								((GattConnection) this.info.owner).writeQueue.wait();
							} catch (InterruptedException interruptedException) {
								// Restores the interrupt flag before leaving the loop, so code
								// further up can still see the interrupt.
								Thread.currentThread().interrupt();
								break writer;
							}
						}
						// A disconnected socket ends the writer even if items are still queued.
						if (!((BluetoothSocket) this.info.socket).isConnected()) break;
						write = (PendingWrite) ((GattConnection) this.info.owner).writeQueue.remove();
					}
					final GattConnection connection = (GattConnection) this.info.owner;
					final LinkManager manager = connection.manager;
					final String address = connection.context.address;
					// A failed write ends the loop and the item already removed is not requeued. A
					// successful write posts a kind-12 TaskRunnable carrying the item.
					try {
						((BluetoothSocket) this.info.socket).getOutputStream().write((byte[]) write.data);
					} catch (IOException iOException) {
						break;
					}
					((GattConnection) this.info.owner).manager.handler.post(new TaskRunnable(this, 12, write));
				}
				final GattConnection connection = (GattConnection) this.info.owner;
				final LinkManager manager = connection.manager;
				final String address = connection.context.address;
			} break;
			default: {
				final AlertCallbackInfo info = this.info;
				final GattConnection connection = (GattConnection) info.owner;
				if (connection.context.connection == connection && info.token == connection.generation) {
					// 517 is the largest MTU Android accepts in a request.
					connection.gatt.requestMtu(517);
					GattConnection.setMtuRequested((GattConnection) info.owner, true);
				}
			} break;
		}
	}
}
