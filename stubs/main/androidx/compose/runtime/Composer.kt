// Stand-in for Jetpack Compose's runtime (not served here): the Composer the compiled composables call.
package androidx.compose.runtime

import kotlin.coroutines.CoroutineContext

/**
 * What compiled composables call while they run. The one implementation is [ComposerImpl]: it never
 * skips, keeps remembered values in a slot table keyed by the path of group keys, and hands nodes
 * to the composition's [Applier].
 */
interface Composer {
    val skipping: Boolean
    val inserting: Boolean
    val compoundKeyHash: Int
    val applier: Applier<*>
    val applyCoroutineContext: CoroutineContext
    val currentCompositionLocalMap: CompositionLocalMap
    val currentMarker: Int
    val currentRecomposeScope: RecomposeScope?

    fun changed(value: Any?): Boolean
    fun changed(value: Boolean): Boolean
    fun changed(value: Char): Boolean
    fun changed(value: Byte): Boolean
    fun changed(value: Short): Boolean
    fun changed(value: Int): Boolean
    fun changed(value: Float): Boolean
    fun changed(value: Long): Boolean
    fun changed(value: Double): Boolean
    fun changedInstance(value: Any?): Boolean

    fun rememberedValue(): Any?
    fun updateRememberedValue(value: Any?)

    fun startReplaceGroup(key: Int)
    fun endReplaceGroup()
    fun startReplaceableGroup(key: Int)
    fun endReplaceableGroup()
    fun startMovableGroup(key: Int, dataKey: Any?)
    fun endMovableGroup()
    fun startReusableGroup(key: Int, dataKey: Any?)
    fun endReusableGroup()
    fun startRestartGroup(key: Int): Composer
    fun endRestartGroup(): ScopeUpdateScope?
    fun skipToGroupEnd()
    fun startDefaults()
    fun endDefaults()
    /** True: this composer never skips, so defaults are always computed afresh. */
    val defaultsInvalid: Boolean
    fun endToMarker(marker: Int)
    fun joinKey(left: Any?, right: Any?): Any

    fun startNode()
    fun startReusableNode()
    fun <T> createNode(factory: () -> T)
    fun useNode()
    fun endNode()
    fun <V, T> apply(value: V, block: T.(V) -> Unit)

    fun <T> consume(key: CompositionLocal<T>): T
    fun startProviders(values: Array<out ProvidedValue<*>>)
    fun endProviders()
    fun startProvider(value: ProvidedValue<*>)
    fun endProvider()
    fun buildContext(): CompositionContext
    fun recordSideEffect(effect: () -> Unit)

    companion object {
        /** Sentinel for "no remembered value yet". */
        val Empty: Any = EmptySlot.INSTANCE
    }
}

/** Target of the plugin's `remember {}` intrinsic (inlined into the caller). */
@Suppress("UNCHECKED_CAST")
inline fun <T> Composer.cache(invalid: Boolean, block: () -> T): T =
    rememberedValue().let {
        if (invalid || it === Composer.Empty) {
            val value = block()
            updateRememberedValue(value)
            value
        } else it
    } as T

/** Intrinsic: the plugin replaces reads with the hidden `$composer` parameter. */
val currentComposer: Composer
    @Composable get() { throw NotImplementedError("Implemented as an intrinsic") }

/** What endRestartGroup returns: lets a restartable function register how to run itself again. */
interface ScopeUpdateScope {
    fun updateScope(block: (Composer, Int) -> Unit)
}

/** A restartable function's scope; invalidate() asks for a recomposition. */
interface RecomposeScope {
    fun invalidate()
}

/** Marks lambdas that must not call composables (inline update blocks). */
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.TYPE, AnnotationTarget.TYPE_PARAMETER, AnnotationTarget.PROPERTY_GETTER)
annotation class DisallowComposableCalls

@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER)
annotation class ReadOnlyComposable

@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER)
annotation class NonRestartableComposable

@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY)
annotation class Stable

@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
annotation class Immutable

/** The composite key of the current position (stable across recompositions). */
val currentCompositeKeyHash: Int
    @Composable get() = currentComposer.compoundKeyHash

@Composable
fun currentCompositionLocalContext(): CompositionLocalMap = currentComposer.currentCompositionLocalMap

/** The composition context at this point, for sub-compositions (dialogs, popups). */
@Composable
fun rememberCompositionContext(): CompositionContext = currentComposer.buildContext()

val currentRecomposeScope: RecomposeScope
    @Composable get() = currentComposer.currentRecomposeScope ?: RecomposeScopeImpl.whole()
