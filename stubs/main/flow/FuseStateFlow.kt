// Stand-in for kotlinx.coroutines.flow's internal fuseStateFlow under the name the code uses: a state flow is conflated already, so only another context or a real buffer changes it.
package flow

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flowOn

fun <T> StateFlow<T>.fuseStateFlow(
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow,
): CancellableFlow<T> {
    val conflated = capacity in 0..1 || capacity == Channel.CONFLATED ||
        capacity == Channel.BUFFERED && onBufferOverflow == BufferOverflow.DROP_OLDEST
    if (conflated && context == EmptyCoroutineContext && this is CancellableFlow<*>) {
        @Suppress("UNCHECKED_CAST")
        return this as CancellableFlow<T>
    }
    val source = this
    return object : CancellableFlow<T> {
        override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<T>) =
            source.buffer(capacity, onBufferOverflow).flowOn(context).collect(collector)
    }
}
