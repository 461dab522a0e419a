// Stand-in for Jetpack Compose foundation (not served here): click handling, shown as click listeners.
@file:JvmName("ClickableKt")
package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.AliasedModifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClickActionElement
import androidx.compose.ui.semantics.Role

/** The view of a node with this element calls [onClick] when clicked (if [enabled]). */
class ClickableElement(override val enabled: Boolean, val onClickLabel: String?, val role: Role?, val onClick: () -> Unit) :
    ClickActionElement {
    override fun onClick() { if (enabled) onClick.invoke() }
}

fun Modifier.clickable(enabled: Boolean = true, onClickLabel: String? = null, role: Role? = null, onClick: () -> Unit): AliasedModifier =
    this then ClickableElement(enabled, onClickLabel, role, onClick)

fun Modifier.clickable(
    interactionSource: MutableInteractionSource?,
    indication: Any?,
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    onClick: () -> Unit,
): AliasedModifier = this then ClickableElement(enabled, onClickLabel, role, onClick)
