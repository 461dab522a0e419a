// Stand-in for Play services' sign-in coordinator: who to tell, the scopes asked, the sign-in client.
package app.services.api;

import java.util.Set;

import app.services.client.ApiClient;

public class SignInHandler {
    public final ServiceConnectionState callback;
    public final Set scopes;
    public final ApiClient signInClient;

    public SignInHandler(ServiceConnectionState callback, Set scopes, ApiClient signInClient) {
        this.callback = callback;
        this.scopes = scopes;
        this.signInClient = signInClient;
    }
}
