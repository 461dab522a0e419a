// Stand-in for Jetpack Compose Material 3 (not served here): buttons, shown as clickable views.
@file:JvmName("ButtonKt")
package androidx.compose.material3

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ClickableElement
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowMeasurePolicy
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.semantics.Role

// A button is a clickable row: the renderer shows it as an android.widget.Button when its
// content is one text, else as a clickable layout. Shapes, colours, elevation and padding are kept
// out (nothing is drawn); non-constant library defaults are given as null.

@Composable
internal fun ClickableRow(onClick: () -> Unit, modifier: Modifier, enabled: Boolean, content: @Composable RowScope.() -> Unit) =
    Layout({ RowScopeInstance.content() }, modifier then ClickableElement(enabled, null, Role.Button, onClick),
        RowMeasurePolicy(Arrangement.Center, Alignment.CenterVertically))

/**
 * Shape, colors, elevation, border, contentPadding and interactionSource are ignored in this stub.
 * Material 3 draws the button with them.
 */
@Composable
fun Button(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape? = null,
    colors: ButtonColors? = null,
    elevation: ButtonElevation? = null,
    border: BorderStroke? = null,
    contentPadding: PaddingValues? = null,
    interactionSource: MutableInteractionSource? = null,
    content: @Composable RowScope.() -> Unit,
) = ClickableRow(onClick, modifier, enabled, content)

/**
 * This is the same clickable row as Button, unlike Material 3, where a text button has its own
 * look.
 */
@Composable
fun TextButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape? = null,
    colors: ButtonColors? = null,
    elevation: ButtonElevation? = null,
    border: BorderStroke? = null,
    contentPadding: PaddingValues? = null,
    interactionSource: MutableInteractionSource? = null,
    content: @Composable RowScope.() -> Unit,
) = ClickableRow(onClick, modifier, enabled, content)

/**
 * This is the same clickable row as Button, unlike Material 3, where an outlined button draws a
 * border.
 */
@Composable
fun OutlinedButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape? = null,
    colors: ButtonColors? = null,
    elevation: ButtonElevation? = null,
    border: BorderStroke? = null,
    contentPadding: PaddingValues? = null,
    interactionSource: MutableInteractionSource? = null,
    content: @Composable RowScope.() -> Unit,
) = ClickableRow(onClick, modifier, enabled, content)

/**
 * colors and interactionSource are ignored, and no size is set, unlike Material 3, whose
 * IconButton has a fixed minimum touch size.
 */
@Composable
fun IconButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: IconButtonColors? = null,
    interactionSource: MutableInteractionSource? = null,
    content: @Composable () -> Unit,
) = Box(modifier then ClickableElement(enabled, null, Role.Button, onClick), Alignment.Center) { content() }
