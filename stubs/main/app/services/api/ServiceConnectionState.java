// Stand-in for Play services' API manager connection state for one client.
package app.services.api;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import app.services.AccountAccessor;
import app.services.client.ApiClient;
import app.services.status.ConnectionStatus;

public class ServiceConnectionState {
    public final Manager manager;
    public final ApiClient client;
    public final Object apiKey;
    public boolean connected;
    public AccountAccessor accountAccessor;
    public Set scopes;

    public ServiceConnectionState(Manager manager, ApiClient client, Object apiKey) {
        this.manager = manager;
        this.client = client;
        this.apiKey = apiKey;
    }

    /** Sign-in failed: the connection for this key fails with the status. */
    public void onSignInFailed(ConnectionStatus status) {
        ApiConnection c = manager.connections.get(apiKey);
        if (c != null) c.onConnectionFailed(status, null);
    }

    /** The API manager: connections by API key. */
    public static class Manager {
        public final Map<Object, ApiConnection> connections = new ConcurrentHashMap<>();
    }
}
