// Stand-in for the state flow interface that the code's own state flow (flow.MutableFlag) implements: a current value, set by emit or compareAndSet.
package flow

interface StateFlow<T> : kotlinx.coroutines.flow.Flow<T>, kotlinx.coroutines.flow.FlowCollector<T> {
    val value: T

    fun compareAndSet(expect: T, update: T): Boolean
}
