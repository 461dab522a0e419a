// Stand-in for Jetpack Compose UI (not served here): the Modifier chain.
package androidx.compose.ui

import androidx.compose.runtime.Composer

/** An ordered chain of elements that decorate a layout node (the stand-in renderer reads them). */
interface Modifier {
    fun <R> foldIn(initial: R, operation: (R, Element) -> R): R
    fun <R> foldOut(initial: R, operation: (Element, R) -> R): R
    fun any(predicate: (Element) -> Boolean): Boolean
    fun all(predicate: (Element) -> Boolean): Boolean

    /** Returns [AliasedModifier] so that the result fits every name the code gives a modifier. */
    infix fun then(other: Modifier): AliasedModifier =
        if (other === Modifier) this as AliasedModifier
        else if (this === Modifier) other as AliasedModifier
        else CombinedModifier(this, other)

    interface Element : AliasedModifier {
        override fun <R> foldIn(initial: R, operation: (R, Element) -> R): R = operation(initial, this)
        override fun <R> foldOut(initial: R, operation: (Element, R) -> R): R = operation(this, initial)
        override fun any(predicate: (Element) -> Boolean): Boolean = predicate(this)
        override fun all(predicate: (Element) -> Boolean): Boolean = predicate(this)
    }

    /** The empty modifier. */
    companion object : AliasedModifier, S.l_2, S.ModifierCompanion, ui.ModifierCompanion, ui.BaseModifier,
        uibase.ModifierCompanion, modifier.EmptyModifier, app.alert.ModifierCompanion, app.ui.ModifierCompanion {
        override fun <R> foldIn(initial: R, operation: (R, Element) -> R): R = initial
        override fun <R> foldOut(initial: R, operation: (Element, R) -> R): R = initial
        override fun any(predicate: (Element) -> Boolean): Boolean = false
        override fun all(predicate: (Element) -> Boolean): Boolean = true
        override fun then(other: Modifier): AliasedModifier = other as AliasedModifier
        override fun toString() = "Modifier"
    }
}

/**
 * A modifier under every name the code gives one: the code's shortened and renamed modifier types
 * are interfaces over [Modifier], and every modifier object is one of these.
 */
interface AliasedModifier : Modifier, S.o_2, S.Modifier, ui.Modifier, ui.UiModifier, ui.ViewModifier,
    uibase.Modifier, modifier.Modifier, modifiers.Modifier, app.alert.Modifier

class CombinedModifier(internal val outer: Modifier, internal val inner: Modifier) : AliasedModifier {
    override fun <R> foldIn(initial: R, operation: (R, Modifier.Element) -> R): R =
        inner.foldIn(outer.foldIn(initial, operation), operation)
    override fun <R> foldOut(initial: R, operation: (Modifier.Element, R) -> R): R =
        outer.foldOut(inner.foldOut(initial, operation), operation)
    override fun any(predicate: (Modifier.Element) -> Boolean): Boolean = outer.any(predicate) || inner.any(predicate)
    override fun all(predicate: (Modifier.Element) -> Boolean): Boolean = outer.all(predicate) && inner.all(predicate)
    override fun equals(other: Any?) = other is CombinedModifier && outer == other.outer && inner == other.inner
    override fun hashCode() = outer.hashCode() + 31 * inner.hashCode()
}

/** Every element of the chain, outermost first. */
fun Modifier.elements(): List<Modifier.Element> = foldIn(ArrayList()) { list, e -> list.add(e); list }

/**
 * What node emission calls before setting a modifier on a node. No composed modifiers are used
 * here, so the chain is set as it is.
 */
fun materializeModifier(composer: Composer, modifier: Modifier): AliasedModifier = modifier as AliasedModifier
