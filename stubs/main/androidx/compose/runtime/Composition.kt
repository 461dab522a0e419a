// Stand-in for Jetpack Compose's runtime (not served here): appliers, compositions and the recomposer.
package androidx.compose.runtime

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import kotlin.coroutines.CoroutineContext

/** Builds the node tree the composition emits (the UI half implements it). */
interface Applier<N> {
    val current: N
    fun onBeginChanges() {}
    fun onEndChanges() {}
    fun down(node: N)
    fun up()
    fun insertTopDown(index: Int, instance: N)
    fun insertBottomUp(index: Int, instance: N)
    fun remove(index: Int, count: Int)
    fun move(from: Int, to: Int, count: Int)
    fun clear()
}

/** An applier that keeps the down/up stack itself. */
abstract class AbstractApplier<T>(val root: T) : Applier<T> {
    private val stack = ArrayList<T>()
    override var current: T = root
        protected set

    override fun down(node: T) {
        stack.add(current)
        current = node
    }

    override fun up() {
        current = stack.removeAt(stack.size - 1)
    }

    final override fun clear() {
        stack.clear()
        current = root
        onClear()
    }

    /** Called by clear(): remove every child of [root]. */
    protected abstract fun onClear()

    protected fun MutableList<T>.remove(index: Int, count: Int) {
        if (count == 1) removeAt(index) else subList(index, index + count).clear()
    }

    protected fun MutableList<T>.move(from: Int, to: Int, count: Int) {
        val dest = if (from > to) to else to - count
        val moved = ArrayList(subList(from, from + count))
        subList(from, from + count).clear()
        addAll(dest, moved)
    }
}

/** Where a composition gets its effect context and inherited composition locals from. */
abstract class CompositionContext {
    open val effectCoroutineContext: CoroutineContext get() = Dispatchers.Main
    open val compositionLocalsOfParent: CompositionLocalMap get() = CompositionLocalMap.Empty
}

interface Composition {
    val isDisposed: Boolean
    fun setContent(content: @Composable () -> Unit)
    fun dispose()
}

fun Composition(applier: Applier<*>, parent: CompositionContext): Composition = CompositionImpl(parent, applier)

/** Composes its content at once on setContent, and again (the whole content) after state writes. */
class CompositionImpl(val parent: CompositionContext, val applier: Applier<*>) : Composition {
    private var content: Any? = null
    private val composer = ComposerImpl(this, applier)
    override var isDisposed = false
        private set

    override fun setContent(content: @Composable () -> Unit) {
        check(!isDisposed) { "The composition is disposed" }
        this.content = content
        Recomposer.register(this)
        recompose()
    }

    /** Runs the whole content again (main thread). */
    fun recompose() {
        val c = content ?: return
        if (!isDisposed) composer.composeContent(c)
    }

    override fun dispose() {
        if (isDisposed) return
        isDisposed = true
        Recomposer.unregister(this)
        composer.dispose()
    }
}

/**
 * The main-looper recomposer: any state change posts one recomposition of every live composition
 * (in creation order, so a parent runs before the sub-compositions it makes).
 */
class Recomposer(override val effectCoroutineContext: CoroutineContext = Dispatchers.Main) : CompositionContext() {
    /** Kept for the real API's shape: recompositions are posted to the main looper anyway. */
    suspend fun runRecomposeAndApplyChanges(): Nothing = awaitCancellation()

    fun cancel() {}

    companion object {
        /** A parent for top-level compositions. */
        @JvmField val Main = Recomposer()

        private val live = ArrayList<CompositionImpl>()
        private var handler: Handler? = null
        private val pass = Runnable { recomposeAll() }

        /** Depth of compositions running on the main thread (writes made then are not changes to react to). */
        @JvmField var composing = 0

        @JvmStatic fun register(c: CompositionImpl) = synchronized(live) { if (c !in live) live.add(c) }
        @JvmStatic fun unregister(c: CompositionImpl) = synchronized(live) { live.remove(c) }

        /** Called by every state write that changes a value. */
        @JvmStatic fun stateWritten() {
            val main = Looper.getMainLooper()
            if (composing > 0 && Looper.myLooper() === main) return
            scheduleRecomposition()
        }

        /** Posts one pass over every live composition, unless one is already waiting. */
        @JvmStatic fun scheduleRecomposition() {
            val main = Looper.getMainLooper()
            synchronized(live) {
                val h = handler?.takeIf { it.looper === main } ?: Handler(main).also { handler = it }
                h.removeCallbacks(pass)
                h.post(pass)
            }
        }

        private fun recomposeAll() {
            val all = synchronized(live) { ArrayList(live) }
            for (c in all) if (!c.isDisposed) c.recompose()
        }
    }
}
