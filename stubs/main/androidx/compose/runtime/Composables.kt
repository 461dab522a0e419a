// Stand-in for Jetpack Compose's runtime (not served here): emitting nodes.
package androidx.compose.runtime

/**
 * Sets values on the node being emitted. Every pass creates its nodes anew (the composer always
 * inserts), so each call applies at once.
 */
@JvmInline
value class Updater<T> constructor(@PublishedApi internal val composer: Composer) {
    fun set(value: Int, block: T.(value: Int) -> Unit) = composer.apply(value, block)
    fun <V> set(value: V, block: T.(value: V) -> Unit) = composer.apply(value, block)
    fun update(value: Int, block: T.(value: Int) -> Unit) = composer.apply(value, block)
    fun <V> update(value: V, block: T.(value: V) -> Unit) = composer.apply(value, block)
    fun init(block: T.() -> Unit) = composer.apply<Unit, T>(Unit) { block() }
    fun reconcile(block: T.() -> Unit) = composer.apply<Unit, T>(Unit) { block() }
}

/** Emits a node made by [factory] and set up by [update]. */
@Suppress("UNUSED_TYPE_PARAMETER")
@Composable
inline fun <T : Any, reified E : Applier<*>> ComposeNode(
    noinline factory: () -> T,
    update: @DisallowComposableCalls Updater<T>.() -> Unit
) {
    currentComposer.startNode()
    if (currentComposer.inserting) currentComposer.createNode(factory) else currentComposer.useNode()
    Updater<T>(currentComposer).update()
    currentComposer.endNode()
}

/** Emits a node made by [factory] and set up by [update], with [content] as its children. */
@Suppress("UNUSED_TYPE_PARAMETER")
@Composable
inline fun <T : Any, reified E : Applier<*>> ComposeNode(
    noinline factory: () -> T,
    update: @DisallowComposableCalls Updater<T>.() -> Unit,
    content: @Composable () -> Unit
) {
    currentComposer.startNode()
    if (currentComposer.inserting) currentComposer.createNode(factory) else currentComposer.useNode()
    Updater<T>(currentComposer).update()
    content()
    currentComposer.endNode()
}

@Suppress("UNUSED_TYPE_PARAMETER")
@Composable
inline fun <T : Any, reified E : Applier<*>> ReusableComposeNode(
    noinline factory: () -> T,
    update: @DisallowComposableCalls Updater<T>.() -> Unit
) {
    currentComposer.startReusableNode()
    if (currentComposer.inserting) currentComposer.createNode(factory) else currentComposer.useNode()
    Updater<T>(currentComposer).update()
    currentComposer.endNode()
}

@Suppress("UNUSED_TYPE_PARAMETER")
@Composable
inline fun <T : Any, reified E : Applier<*>> ReusableComposeNode(
    noinline factory: () -> T,
    update: @DisallowComposableCalls Updater<T>.() -> Unit,
    content: @Composable () -> Unit
) {
    currentComposer.startReusableNode()
    if (currentComposer.inserting) currentComposer.createNode(factory) else currentComposer.useNode()
    Updater<T>(currentComposer).update()
    content()
    currentComposer.endNode()
}
