// Stand-in for Play services' queued API request.
package app.services.api;

public class ApiRequest {
    public final Object value;

    public ApiRequest(Object value) {
        this.value = value;
    }
}
