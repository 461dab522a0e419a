// Stand-in for Jetpack Compose Material 3 (not served here): dividers, chips, touch-target sizing.
@file:JvmName("DividerKt")
package androidx.compose.material3

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/** A thin line: takes room, shows nothing. */
@Composable
@JvmName("HorizontalDivider")
fun HorizontalDivider(modifier: Modifier = Modifier, thickness: Dp = Dp(1f), color: Color = Color(16UL)) = Spacer(modifier)

/** A chip: a clickable row around [label] (and the icons). */
@Composable
fun FilterChip(
    selected: Boolean,
    onClick: () -> Unit,
    label: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    shape: Shape? = null,
    colors: SelectableChipColors? = null,
    elevation: SelectableChipElevation? = null,
    border: BorderStroke? = null,
    interactionSource: MutableInteractionSource? = null,
) = ClickableRow(onClick, modifier, enabled) {
    leadingIcon?.invoke()
    label()
    trailingIcon?.invoke()
}

/** Makes a control at least 48dp (kept; the views size themselves). */
object MinimumInteractiveModifier : Modifier.Element
