// Stand-in for Play services' handler of a queued API request's value.
package app.services.api;

public interface ApiHandler {
    void handle(Object value);
}
