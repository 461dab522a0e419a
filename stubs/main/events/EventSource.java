// Stand-in for a source of events that a events.Listener is registered with.
package events;

public interface EventSource {
}
