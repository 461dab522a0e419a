// Stand-in for Play services' Api.Client: a connection to a Play services API.
package app.services.client;

import java.util.Set;

import app.services.AccountAccessor;

public interface ApiClient {
    boolean isConnected();

    Set getScopes();

    void getRemoteService(AccountAccessor accessor, Set scopes);

    void disconnect(String reason);

    void disconnect();
}
