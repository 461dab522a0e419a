// Stand-in for Compose's snapshotFlow and a value animation driven by it (Compose runtime/animation internals) under
// the names the code uses.
package app.flow2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.TweenSpec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/** Reads the state's value (the merged lambda's kind is kept; every kind used here reads the state). */
class FocusWrapper(private val state: ReadableState, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = (state as androidx.compose.runtime.State<*>).value
}

/**
 * snapshotFlow's body: emits what [read] reads. The stand-in has no snapshot observer (a state write recomposes the
 * whole content), so it emits the value once.
 */
class ReadFlow(private val read: () -> Any?, private val previous: Any?) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) = collector.emit(read())
}

/** flow(block). */
class BlockFlow(block: suspend (FlowCollector<Any?>) -> Unit) : Flow<Any?> by flow(block)

/** Animates [source] to each value collected, in its own coroutine of [scope]. */
class AnimationEmitter(private val source: FlowSource, private val kind: Int, private val scope: CoroutineScope) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        scope.launch { FlowSource.emitValue(source, value, FlowDefaults.emitSpec) }
    }
}

/** A packed two-dimensional value (an offset) as the animation's target. */
class DelayValue(val packed: Long)

object FlowDefaults {
    val emitSpec: AnimationSpec<Any?> = TweenSpec()
}

/** The animated value (the stand-in's animations reach their target at once). */
open class FlowSource(initialValue: Any?) : Animatable<Any?, AnimationVector>(initialValue, null) {
    companion object {
        suspend fun emitValue(source: FlowSource, value: Any?, spec: AnimationSpec<Any?>) {
            source.animateTo(value, spec)
        }
    }
}
