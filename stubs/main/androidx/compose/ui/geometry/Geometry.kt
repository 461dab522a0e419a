// Stand-in for Jetpack Compose UI geometry (not served here): offsets, sizes, rectangles, radii.
@file:JvmName("GeometryKt")
package androidx.compose.ui.geometry

private fun pack(a: Float, b: Float): Long = (a.toBits().toLong() shl 32) or (b.toBits().toLong() and 0xffffffffL)
private fun high(v: Long) = Float.fromBits((v shr 32).toInt())
private fun low(v: Long) = Float.fromBits(v.toInt())

/** A point packed as the library packs it: x's float bits high, y's low. */
@JvmInline
value class Offset(val packedValue: Long) {
    val x: Float get() = high(packedValue)
    val y: Float get() = low(packedValue)
    fun getDistance(): Float = kotlin.math.sqrt(x * x + y * y)
    operator fun minus(other: Offset) = Offset(x - other.x, y - other.y)
    operator fun plus(other: Offset) = Offset(x + other.x, y + other.y)
    companion object { val Zero = Offset(0L) }
}

fun Offset(x: Float, y: Float): Offset = Offset(pack(x, y))

/** A size packed as the library packs it: width's float bits high, height's low. */
@JvmInline
value class Size(val packedValue: Long) {
    val width: Float get() = high(packedValue)
    val height: Float get() = low(packedValue)
}

fun Size(width: Float, height: Float): Size = Size(pack(width, height))

/** A corner radius packed as the library packs it: x's float bits high, y's low. */
@JvmInline
value class CornerRadius(val packedValue: Long) {
    val x: Float get() = high(packedValue)
    val y: Float get() = low(packedValue)
}

fun CornerRadius(x: Float, y: Float = x): CornerRadius = CornerRadius(pack(x, y))

/** A rectangle; its edges are the fields of the code's name for it. */
open class Rect(left: Float, top: Float, right: Float, bottom: Float) : geometry.BoundsRect(left, top, right, bottom),
    ui.geometry.BoundsRect {
    val width: Float get() = right - left
    val height: Float get() = bottom - top
    override fun toString() = "Rect($left, $top, $right, $bottom)"
}

/** Packing helpers for decompiled callers (raw longs). */
object GeometryPacking {
    @JvmStatic fun pack(a: Float, b: Float): Long = (a.toBits().toLong() shl 32) or (b.toBits().toLong() and 0xffffffffL)
    @JvmStatic fun high(v: Long): Float = Float.fromBits((v shr 32).toInt())
    @JvmStatic fun low(v: Long): Float = Float.fromBits(v.toInt())
}
