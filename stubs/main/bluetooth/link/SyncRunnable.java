// Stand-in for the Bluetooth button SDK's adapter-state task (not served here): brings the links in line with a new
// adapter state; the stand-in SDK holds no link, so there is nothing to bring in line.
package bluetooth.link;

public final class SyncRunnable implements Runnable {
    public final int state;
    public final int kind;
    public final Object receiver;

    public SyncRunnable(int state, int kind, Object receiver) {
        this.state = state;
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public void run() {
    }
}
