// Stand-in for a delayed task of the Bluetooth button SDK's connection (not served here), cancellable on the manager's handler.
package bluetooth.link;

public abstract class PendingTask implements Runnable {
}
