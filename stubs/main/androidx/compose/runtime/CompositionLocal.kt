// Stand-in for Jetpack Compose's runtime (not served here): composition locals.
package androidx.compose.runtime

/** A value looked up by key from the composition position it is read at. */
abstract class CompositionLocal<T>(defaultFactory: () -> T) {
    private val default by lazy(defaultFactory)
    fun defaultValue(): T = default

    val current: T
        @Composable get() = currentComposer.consume(this)
}

open class ProvidableCompositionLocal<T>(defaultFactory: () -> T) :
    runtime.CompositionLocalKey<T>(defaultFactory) {
    infix fun provides(value: T): ProvidedValue<T> = ProvidedValue(this, value, true)
    infix fun providesDefault(value: T): ProvidedValue<T> = ProvidedValue(this, value, false)
}

class DynamicProvidableCompositionLocal<T>(
    val policy: SnapshotMutationPolicy<T>,
    defaultFactory: () -> T
) : runtime.ProvidableLocal<T>(defaultFactory)

class StaticProvidableCompositionLocal<T>(defaultFactory: () -> T) :
    runtime.ProvidableLocal<T>(defaultFactory)

/** One local bound to one value; canOverride false = only when not already provided. */
open class ProvidedValue<T>(
    val compositionLocal: CompositionLocal<T>,
    val value: T,
    val canOverride: Boolean
) : runtime.ProvidedValue

fun <T> compositionLocalOf(
    policy: SnapshotMutationPolicy<T> = structuralEqualityPolicy(),
    defaultFactory: () -> T
): ProvidableCompositionLocal<T> = DynamicProvidableCompositionLocal(policy, defaultFactory)

fun <T> staticCompositionLocalOf(defaultFactory: () -> T): ProvidableCompositionLocal<T> =
    StaticProvidableCompositionLocal(defaultFactory)

/** The locals in force at one position: an immutable map (a provider makes a new one). */
interface CompositionLocalMap {
    operator fun <T> get(key: CompositionLocal<T>): T

    companion object {
        val Empty: CompositionLocalMap = PersistentCompositionLocalMap(emptyMap())
    }
}

open class PersistentCompositionLocalMap(
    val values: Map<CompositionLocal<*>, Any?>
) : CompositionLocalMap, G.m0_2, G.CompositionLocalMap, runtime.LocalValues, runtime.LocalMap,
    runtime.CompositionLocalMap, runtime.CompositionContext, app.alert.CompositionContext, runtime.CompositionLocals {
    @Suppress("UNCHECKED_CAST")
    override fun <T> get(key: CompositionLocal<T>): T =
        if (values.containsKey(key)) values[key] as T else key.defaultValue()

    /** This map with [provided] added (a providesDefault value only where none is set). */
    fun plus(provided: Array<out ProvidedValue<*>>): PersistentCompositionLocalMap {
        val next = HashMap(values)
        for (p in provided) {
            if (p.canOverride || !next.containsKey(p.compositionLocal)) next[p.compositionLocal] = p.value
        }
        return PersistentCompositionLocalMap(next)
    }
}

@Composable
fun CompositionLocalProvider(vararg values: ProvidedValue<*>, content: @Composable () -> Unit) {
    currentComposer.startProviders(values)
    content()
    currentComposer.endProviders()
}

@Composable
fun CompositionLocalProvider(value: ProvidedValue<*>, content: @Composable () -> Unit) {
    currentComposer.startProvider(value)
    content()
    currentComposer.endProvider()
}

@Composable
fun CompositionLocalProvider(context: CompositionLocalMap, content: @Composable () -> Unit) {
    val values = (context as PersistentCompositionLocalMap).values.map { (k, v) ->
        @Suppress("UNCHECKED_CAST")
        ProvidedValue(k as CompositionLocal<Any?>, v, true)
    }.toTypedArray()
    CompositionLocalProvider(*values, content = content)
}
