// Stand-in for Jetpack Compose's runtime (not served here): observable state holders.
package androidx.compose.runtime

import kotlin.reflect.KProperty

interface State<out T> { val value: T }

interface MutableState<T> : State<T> {
    override var value: T
    operator fun component1(): T = value
    operator fun component2(): (T) -> Unit = { value = it }
}

/** Decides whether a write is a change (only changes schedule a recomposition). */
interface SnapshotMutationPolicy<T> {
    fun equivalent(a: T, b: T): Boolean
    fun merge(previous: T, current: T, applied: T): T? = null
}

@Suppress("UNCHECKED_CAST")
fun <T> structuralEqualityPolicy(): SnapshotMutationPolicy<T> =
    StructuralEqualityPolicy.INSTANCE as SnapshotMutationPolicy<T>

@Suppress("UNCHECKED_CAST")
fun <T> referentialEqualityPolicy(): SnapshotMutationPolicy<T> =
    ReferentialEqualityPolicy as SnapshotMutationPolicy<T>

@Suppress("UNCHECKED_CAST")
fun <T> neverEqualPolicy(): SnapshotMutationPolicy<T> = NeverEqualPolicy as SnapshotMutationPolicy<T>

private object ReferentialEqualityPolicy : SnapshotMutationPolicy<Any?> {
    override fun equivalent(a: Any?, b: Any?) = a === b
}

private object NeverEqualPolicy : SnapshotMutationPolicy<Any?> {
    override fun equivalent(a: Any?, b: Any?) = false
}

/**
 * The one MutableState class. A write that the policy calls a change schedules one recomposition
 * of every live composition on the main looper.
 */
open class SnapshotMutableStateImpl<T>(
    value: T,
    val policy: SnapshotMutationPolicy<T>
) : MutableState<T>,
    G.b0_2<T>, G.MutableState<T>, runtime.MutableState<T>, app.alert.MutableState<T>, composeruntime.MutableState<T>,
    runtime.ObservableState<T>, app.state.MutableState<T>, app.runtime.MutableState<T>, runtime.SnapshotState<T>,
    G.U0_2<T>, runtime.ReadableState<T>, app.flow2.ReadableState, app.runtime.StateHolder {
    /**
     * Unlike Compose's snapshot state, a single volatile field holds the value: a write is seen by
     * every thread at once, with no snapshot isolation, and reading records no observer.
     */
    @Volatile private var current: T = value
    override var value: T
        get() = current
        set(v) {
            val old = current
            if (!policy.equivalent(old, v)) {
                current = v
                Recomposer.stateWritten()
            }
        }
    override fun toString() = "MutableState(value=$current)"
}

/** Returns the implementation type, so the result also passes where the code names MutableState otherwise. */
fun <T> mutableStateOf(
    value: T,
    policy: SnapshotMutationPolicy<T> = structuralEqualityPolicy()
): SnapshotMutableStateImpl<T> = SnapshotMutableStateImpl(value, policy)

@Suppress("NOTHING_TO_INLINE")
inline operator fun <T> State<T>.getValue(thisObj: Any?, property: KProperty<*>): T = value

@Suppress("NOTHING_TO_INLINE")
inline operator fun <T> MutableState<T>.setValue(thisObj: Any?, property: KProperty<*>, value: T) {
    this.value = value
}

// ---- primitive states

interface IntState : State<Int> {
    val intValue: Int
    override val value: Int get() = intValue
}

interface MutableIntState : IntState, MutableState<Int> {
    override var intValue: Int
    override var value: Int
        get() = intValue
        set(v) { intValue = v }
}

open class SnapshotMutableIntStateImpl(value: Int) : MutableIntState, G.f0_2, G.MutableIntState, runtime.CountSource,
    runtime.CounterState, app.state.CountSource, runtime.IntState, runtime.SnapshotState<Int> {
    @Volatile private var current = value
    override var intValue: Int
        get() = current
        set(v) { if (v != current) { current = v; Recomposer.stateWritten() } }
    override fun toString() = "MutableIntState(value=$current)"
}

fun mutableIntStateOf(value: Int): SnapshotMutableIntStateImpl = SnapshotMutableIntStateImpl(value)

@Suppress("NOTHING_TO_INLINE")
inline operator fun IntState.getValue(thisObj: Any?, property: KProperty<*>): Int = intValue

@Suppress("NOTHING_TO_INLINE")
inline operator fun MutableIntState.setValue(thisObj: Any?, property: KProperty<*>, value: Int) {
    intValue = value
}

interface FloatState : State<Float> {
    val floatValue: Float
    override val value: Float get() = floatValue
}

interface MutableFloatState : FloatState, MutableState<Float> {
    override var floatValue: Float
    override var value: Float
        get() = floatValue
        set(v) { floatValue = v }
}

open class SnapshotMutableFloatStateImpl(value: Float) : MutableFloatState, animation.FloatState {
    @Volatile private var current = value
    override var floatValue: Float
        get() = current
        set(v) { if (v != current) { current = v; Recomposer.stateWritten() } }
    override fun toString() = "MutableFloatState(value=$current)"
}

fun mutableFloatStateOf(value: Float): SnapshotMutableFloatStateImpl = SnapshotMutableFloatStateImpl(value)

@Suppress("NOTHING_TO_INLINE")
inline operator fun FloatState.getValue(thisObj: Any?, property: KProperty<*>): Float = floatValue

@Suppress("NOTHING_TO_INLINE")
inline operator fun MutableFloatState.setValue(thisObj: Any?, property: KProperty<*>, value: Float) {
    floatValue = value
}

interface LongState : State<Long> {
    val longValue: Long
    override val value: Long get() = longValue
}

interface MutableLongState : LongState, MutableState<Long> {
    override var longValue: Long
    override var value: Long
        get() = longValue
        set(v) { longValue = v }
}

open class SnapshotMutableLongStateImpl(value: Long) : runtime.MutableLongState() {
    init { next.value = value }
    override var longValue: Long
        get() = next.value
        set(v) { if (v != next.value) { next.value = v; Recomposer.stateWritten() } }
    override fun toString() = "MutableLongState(value=${next.value})"
}

fun mutableLongStateOf(value: Long): SnapshotMutableLongStateImpl = SnapshotMutableLongStateImpl(value)

// ---- derived state

private class DerivedState<T>(private val calculation: () -> T) : State<T> {
    override val value: T get() = calculation()
}

/** Recomputed on each read (every write recomposes everything, so no caching is needed). */
fun <T> derivedStateOf(calculation: () -> T): State<T> = DerivedState(calculation)

/**
 * The policy is ignored here; in Compose it decides whether a new result counts as a change for
 * readers of the derived state.
 */
fun <T> derivedStateOf(policy: SnapshotMutationPolicy<T>, calculation: () -> T): State<T> =
    DerivedState(calculation)
