/*
 * Watches every source in the holder that matches the input, merges their latest values, drops
 * consecutive repeats and passes each change to AlertCallbackCall for the target.
 */
package app.flow

import app.callback.AlertCallbackCall
import app.model.Input
import kotlinx.coroutines.flow.distinctUntilChanged

internal class BroadcastFlowLambda(
    private val flowHolder: FlowHolder,
    private val input: Input,
    private val target: StateListener
) {
    suspend fun invokeSuspend() {
        val flows = flowHolder.sources.filter { it.matches(input) }.map { it.observe() }.toTypedArray()
        MergedFlow(flows).distinctUntilChanged().collect(AlertCallbackCall(target, input))
    }
}
