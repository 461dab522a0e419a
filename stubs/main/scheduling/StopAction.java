// Stand-in for androidx.work.impl.utils.StopWorkRunnable (stops one run through the processor).
package scheduling;

import processing.Processor;
import processing.StopToken;

public final class StopAction implements Runnable {
    public final Processor launcher;
    public final StopToken token;
    public final int reason;

    public StopAction(Processor launcher, StopToken token, int reason) {
        this.launcher = launcher;
        this.token = token;
        this.reason = reason;
    }

    @Override
    public void run() {
        // Unlike StopWorkRunnable, this logs nothing and drops stopWork's result.
        launcher.stopWork(token, reason);
    }
}
