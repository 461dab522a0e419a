package app.flow

import kotlinx.coroutines.flow.FlowCollector

internal class CombineLambda(
    private val collector: FlowCollector<Any?>,
    private val values: Array<Any?>
) {
    suspend fun invokeSuspend() {
        // Emits the first value that differs from the neutral state, or the neutral state itself.
        val sentinel = NeutralState
        // An empty array also yields NeutralState.
        val value = values.firstOrNull { it != sentinel } ?: sentinel
        collector.emit(value)
    }
}
