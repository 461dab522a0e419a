// Stand-in for Jetpack Compose foundation (not served here): toggleable and selectable, shown as click listeners.
@file:JvmName("ToggleableKt")
package androidx.compose.foundation.selection

import androidx.compose.ui.AliasedModifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClickActionElement
import androidx.compose.ui.semantics.Role

/** A click on the node's view asks for the other value. */
class ToggleableElement(val value: Boolean, override val enabled: Boolean, val role: Role?, val onValueChange: (Boolean) -> Unit) :
    ClickActionElement {
    override fun onClick() { if (enabled) onValueChange(!value) }
}

/** A click on the node's view selects it. */
class SelectableElement(val selected: Boolean, override val enabled: Boolean, val role: Role?, val onClick: () -> Unit) :
    ClickActionElement {
    override fun onClick() { if (enabled) onClick.invoke() }
}

fun Modifier.toggleable(value: Boolean, enabled: Boolean = true, role: Role? = null, onValueChange: (Boolean) -> Unit): AliasedModifier =
    this then ToggleableElement(value, enabled, role, onValueChange)

fun Modifier.selectable(selected: Boolean, enabled: Boolean = true, role: Role? = null, onClick: () -> Unit): AliasedModifier =
    this then SelectableElement(selected, enabled, role, onClick)

/** Groups selectable children for accessibility (nothing to show). */
fun Modifier.selectableGroup(): AliasedModifier = this as AliasedModifier
