// Stand-in for the close-handler markers of a kotlinx channel under the names the code uses: a close happened with no handler yet (pending), or the handler ran (invoked).
package app.jobs;

public final class HandlerStates {
    private HandlerStates() {}

    public static final markers.Marker pending = new markers.Marker("CLOSE_HANDLER_CLOSED");
    public static final markers.Marker invoked = new markers.Marker("CLOSE_HANDLER_INVOKED");
}
