/*
 * Registers a StateObserver with the holder's tracker under its lock, reading the initial state
 * and starting tracking only for the first observer, then sends it the current state; the observer
 * is removed when the producer channel closes or is cancelled.
 */
package app.state2

import app.logging.DebugLog
import app.tracking.TRACKER_TAG
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class StateCollector(
  private val stateHolder: StateHolder,
) {

  suspend fun collect(
    scope: ProducerScope<Any>,
  ) {
    val observer = StateObserver(stateHolder, scope)

    val tracker = stateHolder.tracker
    synchronized(tracker.lock) {
      if (tracker.observers.add(observer)) {
        // First observer: read the initial state and start tracking
        if (tracker.observers.size == 1) {
          tracker.currentState = tracker.readState()
          DebugLog.get().debug(
            TRACKER_TAG,
            "${tracker.javaClass.simpleName}: initial state = ${tracker.currentState}",
          )
          tracker.startTracking()
        }
        // Only reached when add reports the observer as newly added; the first observer receives
        // the state just read.
        observer.onStateChanged(tracker.currentState)
      }
    }

    // Cleanup when the channel is closed or cancelled
    scope.awaitClose { stateHolder.tracker.removeObserver(observer) }
  }
}
