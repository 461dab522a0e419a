// Stand-in for Jetpack Compose's runtime (not served here): what the plugin wraps composable lambda literals in.
package androidx.compose.runtime.internal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember

/** A composable lambda with 0..4 parameters (plus the composer and the changed flags). */
interface ComposableLambda :
    Function2<Composer, Int, Any?>,
    Function3<Any?, Composer, Int, Any?>,
    Function4<Any?, Any?, Composer, Int, Any?>,
    Function5<Any?, Any?, Any?, Composer, Int, Any?>,
    Function6<Any?, Any?, Any?, Any?, Composer, Int, Any?>

/** Holds the lambda body; update() swaps it (a remembered instance gets the latest captures). */
@Suppress("UNCHECKED_CAST")
open class ComposableLambdaImpl(val key: Int, val tracked: Boolean, private var block: Any?) : ComposableLambda,
    O.ComposableLambda, lambda.ComposableLambda, lambdas.ComposableLambda, lambdas.ContentLambda, content.ComposableBlock {
    /**
     * Only the body is swapped here, and tracked is ignored; in Compose, updating a tracked lambda
     * with a new body invalidates the scopes that called it.
     */
    fun update(block: Any) {
        this.block = block
    }

    /**
     * The body is called directly here, unlike Compose, which wraps the call in a restart group
     * keyed by key.
     */
    override fun invoke(c: Composer, changed: Int): Any? =
        (block as (Composer, Int) -> Any?)(c, changed)

    override fun invoke(p1: Any?, c: Composer, changed: Int): Any? =
        (block as (Any?, Composer, Int) -> Any?)(p1, c, changed)

    override fun invoke(p1: Any?, p2: Any?, c: Composer, changed: Int): Any? =
        (block as (Any?, Any?, Composer, Int) -> Any?)(p1, p2, c, changed)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, c: Composer, changed: Int): Any? =
        (block as (Any?, Any?, Any?, Composer, Int) -> Any?)(p1, p2, p3, c, changed)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, c: Composer, changed: Int): Any? =
        (block as (Any?, Any?, Any?, Any?, Composer, Int) -> Any?)(p1, p2, p3, p4, c, changed)
}

fun composableLambda(composer: Composer, key: Int, tracked: Boolean, block: Any): ComposableLambda {
    composer.startReplaceGroup(key)
    val remembered = composer.rememberedValue()
    val lambda = if (remembered is ComposableLambdaImpl) {
        remembered.update(block)
        remembered
    } else {
        ComposableLambdaImpl(key, tracked, block).also { composer.updateRememberedValue(it) }
    }
    composer.endReplaceGroup()
    return lambda
}

fun composableLambdaInstance(key: Int, tracked: Boolean, block: Any): ComposableLambda =
    ComposableLambdaImpl(key, tracked, block)

@Composable
fun rememberComposableLambda(key: Int, tracked: Boolean, block: Any): ComposableLambda =
    remember { ComposableLambdaImpl(key, tracked, block) }.also { it.update(block) }
