// Stand-in for work-runtime's constraint controller, constraint tracker and tracker listener
// (androidx.work.impl.constraints) under the names the code uses.
package app.state2

import kotlinx.coroutines.channels.ProducerScope

/** A constraint controller: its tracker, and whether a tracked state keeps the constraint from holding. */
abstract class StateHolder(val tracker: StateTracker) {
    abstract fun isConstrained(state: Any?): Boolean
}

/** Reads a system state and tracks it while anyone observes it. */
abstract class StateTracker {
    val lock = Any()
    val observers = LinkedHashSet<StateObserver>()
    var currentState: Any? = null

    abstract fun readState(): Any?
    abstract fun startTracking()
    abstract fun stopTracking()

    /** Tracking stops when the last observer leaves. */
    fun removeObserver(observer: StateObserver) = synchronized(lock) {
        if (observers.remove(observer) && observers.isEmpty()) stopTracking()
    }
}

/** Sends the controller's verdict on each tracked state into the flow being produced. */
class StateObserver(private val holder: StateHolder, private val scope: ProducerScope<Any>) {
    fun onStateChanged(state: Any?) {
        scope.trySend(if (holder.isConstrained(state)) NotMet else app.flow.NeutralState)
    }

    /** The state of a constraint that does not hold. */
    object NotMet
}
