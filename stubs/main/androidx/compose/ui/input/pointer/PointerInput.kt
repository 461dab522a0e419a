// Stand-in for Jetpack Compose UI pointer input (not served here): gesture blocks (kept; not run).
@file:JvmName("SuspendingPointerInputFilterKt")
package androidx.compose.ui.input.pointer

import androidx.compose.ui.AliasedModifier
import androidx.compose.ui.Modifier

/** The receiver of a pointer-input block. */
interface PointerInputScope

/**
 * A gesture block keyed on [key1]. The stand-in's views deliver no pointer events to it (clicks
 * reach clickable, toggleable and selectable modifiers instead).
 */
class SuspendingPointerInputElement(val key1: Any?, val pointerInputHandler: suspend PointerInputScope.() -> Unit) : Modifier.Element

fun Modifier.pointerInput(key1: Any?, block: suspend PointerInputScope.() -> Unit): AliasedModifier =
    this then SuspendingPointerInputElement(key1, block)
