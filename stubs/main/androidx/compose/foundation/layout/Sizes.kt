// Stand-in for Jetpack Compose foundation layout (not served here): size and padding modifiers (kept).
@file:JvmName("SizeKt")
package androidx.compose.foundation.layout

import androidx.compose.ui.AliasedModifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** Fill the parent's width (1), height (2) or both (3) by [fraction]. */
class FillElement(val direction: Int, val fraction: Float) : Modifier.Element
/** Size bounds in dp (NaN = not given). */
class SizeElement(val minWidth: Float, val minHeight: Float, val maxWidth: Float, val maxHeight: Float) : Modifier.Element
/** Padding in dp. */
class PaddingElement(val start: Float, val top: Float, val end: Float, val bottom: Float) : Modifier.Element

@JvmField val FillWholeMaxWidth = FillElement(1, 1f)
@JvmField val FillWholeMaxHeight = FillElement(2, 1f)
@JvmField val FillWholeMaxSize = FillElement(3, 1f)

fun Modifier.fillMaxWidth(fraction: Float = 1f): AliasedModifier = this then (if (fraction == 1f) FillWholeMaxWidth else FillElement(1, fraction))
fun Modifier.fillMaxHeight(fraction: Float = 1f): AliasedModifier = this then (if (fraction == 1f) FillWholeMaxHeight else FillElement(2, fraction))
fun Modifier.fillMaxSize(fraction: Float = 1f): AliasedModifier = this then (if (fraction == 1f) FillWholeMaxSize else FillElement(3, fraction))

@JvmName("width") fun Modifier.width(width: Dp): AliasedModifier = this then SizeElement(width.value, Float.NaN, width.value, Float.NaN)
@JvmName("height") fun Modifier.height(height: Dp): AliasedModifier = this then SizeElement(Float.NaN, height.value, Float.NaN, height.value)
@JvmName("size") fun Modifier.size(size: Dp): AliasedModifier = this then SizeElement(size.value, size.value, size.value, size.value)
@JvmName("size") fun Modifier.size(width: Dp, height: Dp): AliasedModifier = this then SizeElement(width.value, height.value, width.value, height.value)
@JvmName("heightIn") fun Modifier.heightIn(min: Dp = Dp.Unspecified, max: Dp = Dp.Unspecified): AliasedModifier =
    this then SizeElement(Float.NaN, min.value, Float.NaN, max.value)
@JvmName("widthIn") fun Modifier.widthIn(min: Dp = Dp.Unspecified, max: Dp = Dp.Unspecified): AliasedModifier =
    this then SizeElement(min.value, Float.NaN, max.value, Float.NaN)
@JvmName("sizeIn") fun Modifier.sizeIn(minWidth: Dp = Dp.Unspecified, minHeight: Dp = Dp.Unspecified, maxWidth: Dp = Dp.Unspecified, maxHeight: Dp = Dp.Unspecified): AliasedModifier =
    this then SizeElement(minWidth.value, minHeight.value, maxWidth.value, maxHeight.value)
/**
 * Adds no element, unlike the library, which adds one that lets the content measure at its own
 * size and aligns it within the incoming constraints.
 */
fun Modifier.wrapContentSize(): AliasedModifier = this as AliasedModifier
