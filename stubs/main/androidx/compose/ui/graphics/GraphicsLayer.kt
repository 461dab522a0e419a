// Stand-in for Jetpack Compose UI graphics (not served here): graphics layers (kept, not drawn).
@file:JvmName("GraphicsLayerModifierKt")
package androidx.compose.ui.graphics

import androidx.compose.ui.AliasedModifier
import androidx.compose.ui.Modifier

/** Scale, alpha and the like of a layer; the stand-in keeps the values. */
class GraphicsLayerElement(val scaleX: Float, val scaleY: Float, val alpha: Float) : Modifier.Element

fun Modifier.graphicsLayer(scaleX: Float = 1f, scaleY: Float = 1f, alpha: Float = 1f): AliasedModifier =
    this then GraphicsLayerElement(scaleX, scaleY, alpha)

fun Modifier.alpha(alpha: Float): AliasedModifier = this then GraphicsLayerElement(1f, 1f, alpha)
