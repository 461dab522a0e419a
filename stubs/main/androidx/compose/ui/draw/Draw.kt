// Stand-in for Jetpack Compose UI drawing (not served here): clips, shadows, layers (kept, not drawn).
@file:JvmName("DrawModifierKt")
package androidx.compose.ui.draw

import androidx.compose.ui.AliasedModifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/** Clips content to [shape]. */
class ClipElement(val shape: Shape) : Modifier.Element

/** A shadow of [elevationDp] dp under [shape] (colours packed; kept, not drawn). */
class ShadowGraphicsLayerElement(val elevationDp: Float, val shape: Shape, val clip: Boolean, val ambientColor: Long, val spotColor: Long) :
    Modifier.Element

/** Custom drawing around the content (not run: the views draw themselves). */
class DrawWithContentElement(val onDraw: Any) : Modifier.Element

fun Modifier.clip(shape: Shape): AliasedModifier = this then ClipElement(shape)

@JvmName("shadow")
fun Modifier.shadow(elevation: Dp, shape: Shape = androidx.compose.ui.graphics.RectangleShape, clip: Boolean = elevation.value > 0f,
                    ambientColor: Color = Color(0xFF000000), spotColor: Color = Color(0xFF000000)): AliasedModifier =
    this then ShadowGraphicsLayerElement(elevation.value, shape, clip, ambientColor.value.toLong(), spotColor.value.toLong())

fun Modifier.drawWithContent(onDraw: Any): AliasedModifier = this then DrawWithContentElement(onDraw)
