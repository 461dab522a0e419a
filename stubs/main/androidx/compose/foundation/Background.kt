// Stand-in for Jetpack Compose foundation (not served here): background and border (kept, not drawn).
@file:JvmName("BackgroundKt")
package androidx.compose.foundation

import androidx.compose.ui.AliasedModifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.Dp

class BackgroundElement(val color: Color, val brush: Brush?, val shape: Shape) : Modifier.Element

@JvmName("background")
fun Modifier.background(color: Color, shape: Shape = RectangleShape): AliasedModifier =
    this then BackgroundElement(color, null, shape)

/**
 * The library's overload also takes an alpha for the brush (default 1); this stub has no such
 * parameter, so every brush background keeps full opacity.
 */
fun Modifier.background(brush: Brush, shape: Shape = RectangleShape): AliasedModifier =
    this then BackgroundElement(Color.Unspecified, brush, shape)

/** A border's width and brush. */
open class BorderStroke(val width: Dp, val brush: Brush) : app.ui.animation.BorderStroke

@JvmName("BorderStroke")
fun BorderStroke(width: Dp, color: Color): BorderStroke = BorderStroke(width, SolidColor(color.value.toLong()))

/** A border of [widthDp] dp (kept, not drawn). */
class BorderModifierNodeElement(val widthDp: Float, val brush: Brush, val shape: Shape) : Modifier.Element

@JvmName("border")
fun Modifier.border(width: Dp, color: Color, shape: Shape = RectangleShape): AliasedModifier =
    this then BorderModifierNodeElement(width.value, SolidColor(color.value.toLong()), shape)

fun Modifier.border(border: BorderStroke, shape: Shape = RectangleShape): AliasedModifier =
    this then BorderModifierNodeElement(border.width.value, border.brush, shape)
