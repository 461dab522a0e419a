// Stand-in for the Bluetooth button SDK's forget-button steps: op 0 disconnects, op 3 drops it from the store.
package E3;

public final class q_2 implements Runnable {
    private final A manager;
    private final k_2 button;
    private final int op;

    public q_2(A manager, k_2 button, int op) {
        this.manager = manager;
        this.button = button;
        this.op = op;
    }

    @Override
    public void run() {
        switch (op) {
            case 0:
                button.disconnectOrAbortPendingConnection();
                return;
            case 3:
                manager.save();
                return;
            default:
                throw new IllegalArgumentException("unknown step " + op);
        }
    }
}
