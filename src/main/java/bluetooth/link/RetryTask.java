/*
 * Runs state-machine callbacks for a link on behalf of ConnectTask's disconnect path. Kind 0
 * reports only stopped, while other kinds clear the link's stored retry task, then report
 * disconnected followed by stopped.
 */
package bluetooth.link;

public final class RetryTask implements Runnable {
	public final int kind;
	public final ConnectTask task;

	public RetryTask(final ConnectTask task, final int kind) {
		this.kind = kind;
		this.task = task;
	}

	@Override
	public final void run() {
		switch (this.kind) {
			case 0: {
				final ConnectTask task = this.task;
				task.link.machine.onStopped(task.link);
			} break;
			default: {
				final ConnectTask task = this.task;
				// Cleared first so the link no longer refers to this task once it has run.
				task.link.retryTask = null;
				task.link.machine.onDisconnected(task.link);
				task.link.machine.onStopped(task.link);
			} break;
		}
	}
}
