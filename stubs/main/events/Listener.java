// Stand-in for a no-argument event listener.
package events;

public interface Listener {
    void onEvent();
}
