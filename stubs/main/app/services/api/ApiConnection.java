// Stand-in for Play services' per-API connection in the API manager.
package app.services.api;

import app.services.status.ConnectionStatus;

public interface ApiConnection {
    void onConnectionFailed(ConnectionStatus status, Exception cause);
}
