/*
 * Suspend lambda that collects a flow built over FocusWrapper(state, 11) into an AnimationEmitter
 * bound to source and the caller's scope.
 */
package app.flow2

import kotlinx.coroutines.CoroutineScope

class CollectSuspendLambda(
    private val state: ReadableState,
    private val source: FlowSource
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        BlockFlow(ReadFlow(FocusWrapper(state, 11), null))
            .collect(AnimationEmitter(source, 6, coroutineScope))
    }
}
