// Stand-in for the Bluetooth button SDK's protocol session over a GATT connection (not served here): its state (1 = ready)
// and its timers.
package bluetooth.link;

import java.util.ArrayList;
import java.util.List;

public final class BleSession {
    public int state;
    public boolean paired;
    private final List<Runnable> timers = new ArrayList<>();
    private final LinkManager manager;

    public BleSession(LinkManager manager) {
        this.manager = manager;
    }

    /** The bond is in place: the session counts as paired. */
    public void finishPairing() {
        paired = true;
    }

    public void cancelTimers() {
        for (Runnable t : timers) manager.handler.cancel(t);
        timers.clear();
    }
}
