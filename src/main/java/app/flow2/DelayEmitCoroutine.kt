/*
 * When invoked, emits value wrapped in DelayValue through source using FlowDefaults.emitSpec.
 */
package app.flow2

import kotlinx.coroutines.CoroutineScope

class DelayEmitCoroutine(
    private val source: FlowSource,
    private val value: Long
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        FlowSource.emitValue(source, DelayValue(value), FlowDefaults.emitSpec)
    }
}
