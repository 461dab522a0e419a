// Stand-in for the Bluetooth button SDK's manager steps run on its thread: kind 11 starts a scan.
package D2;

import E3.A;
import scan.ScanRequest;

public final class o_2 implements Runnable {
    private final A manager;
    private final int kind;
    private final Object arg;

    public o_2(A manager, int kind, Object arg) {
        this.manager = manager;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public void run() {
        if (kind != 11) throw new IllegalArgumentException("unknown step " + kind);
        manager.startScan((ScanRequest) arg);
    }
}
