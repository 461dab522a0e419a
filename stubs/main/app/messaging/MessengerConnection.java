// Stand-in for Firebase Messaging's (GMS rpc) Messenger connection to Play services: state, pending requests.
package app.messaging;

import android.util.SparseArray;

public class MessengerConnection {
    /** 0 idle, 1 connecting, 2 connected, 3 unbinding, 4 failed. */
    public int state;
    public Object messenger;
    public final Client client;
    public final SparseArray<PendingRequest> pendingRequests = new SparseArray<>();

    public MessengerConnection(Client client) {
        this.client = client;
    }

    /** Fails every pending request and the connection. */
    public synchronized void fail(String message, int code) {
        state = 4;
        for (int i = 0; i < pendingRequests.size(); i++) {
            pendingRequests.valueAt(i).fail(new IllegalStateException(message + " (" + code + ")"));
        }
        pendingRequests.clear();
    }

    /** Lets the connection go once no request waits. */
    public synchronized void releaseIfIdle() {
        if (state == 2 && pendingRequests.size() == 0) {
            state = 3;
            messenger = null;
        }
    }

    /** The rpc client: its executor. */
    public static class Client {
        public final Object executor;

        public Client(Object executor) {
            this.executor = executor;
        }
    }
}
