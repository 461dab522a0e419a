// Stand-in for the listener that unbinds the backport service connection once its status is known (core).
package C;

public final class v_2 implements Runnable {
    private final U0.d_2 connection;

    public v_2(U0.d_2 connection, int kind) {
        this.connection = connection;
    }

    @Override
    public void run() {
        connection.disconnect();
    }
}
