// Stand-in for Firebase Messaging's (GMS rpc) connection steps: kind 0 marks the connection ready.
package app.messaging;

public class ConnectionTask implements Runnable {
    private final MessengerConnection connection;
    private final int kind;

    public ConnectionTask(MessengerConnection connection, int kind) {
        this.connection = connection;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 0) throw new IllegalArgumentException("unknown step " + kind);
        connection.releaseIfIdle();
    }
}
