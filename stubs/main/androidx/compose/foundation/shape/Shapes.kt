// Stand-in for Jetpack Compose foundation shapes (not served here): rounded corners (kept, not drawn).
@file:JvmName("RoundedCornerShapeKt")
package androidx.compose.foundation.shape

import androidx.compose.ui.graphics.AliasedShape
import androidx.compose.ui.unit.Dp

/** A corner size in dp, or in percent of the shorter side. */
data class CornerSize(val dp: Float = 0f, val percent: Int = -1)

/** Rounded corners; it also carries every name the code gives this shape. */
open class RoundedCornerShape(val topStart: CornerSize, val topEnd: CornerSize, val bottomEnd: CornerSize, val bottomStart: CornerSize) :
    AliasedShape, shape.RoundedCornerShape, u.d_2, app.shape.RoundedShape

@JvmName("RoundedCornerShape")
fun RoundedCornerShape(size: Dp): RoundedCornerShape = CornerSize(dp = size.value).let { RoundedCornerShape(it, it, it, it) }
fun RoundedCornerShape(percent: Int): RoundedCornerShape = CornerSize(percent = percent).let { RoundedCornerShape(it, it, it, it) }
@JvmName("RoundedCornerShape")
fun RoundedCornerShape(topStart: Dp = Dp(0f), topEnd: Dp = Dp(0f), bottomEnd: Dp = Dp(0f), bottomStart: Dp = Dp(0f)): RoundedCornerShape =
    RoundedCornerShape(CornerSize(topStart.value), CornerSize(topEnd.value), CornerSize(bottomEnd.value), CornerSize(bottomStart.value))

@JvmField val CircleShape: RoundedCornerShape = RoundedCornerShape(50)
