/*
 * Flow with two modes fixed by the private constructor: an array of flows combined into one value
 * per update, or a suspend block run as a cold flow each time it is collected.
 */
package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.flow

class MergedFlow private constructor(
    private val kind: Int,
    private val payload: Any
) : Flow<Any?> {
    constructor(flows: Array<Flow<Any?>>) : this(0, flows)
    constructor(block: suspend (FlowCollector<Any?>) -> Unit) : this(1, block)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val flows = payload as Array<Flow<Any?>>
                // Each new combination emits its first value that is not NeutralState; e.g.
                // [NeutralState, "a", "b"] emits "a", while all NeutralState emits NeutralState.
                combineTransform<Any?, Any?>(*flows) { values -> CombineLambda(this, values).invokeSuspend() }
                    .collect(collector)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val block = payload as suspend (FlowCollector<Any?>) -> Unit
                flow<Any?>(block).collect(collector)
            }
        }
    }
}
