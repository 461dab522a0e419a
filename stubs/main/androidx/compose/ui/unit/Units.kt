// Stand-in for Jetpack Compose UI (not served here): density-independent units (kept, not laid out).
@file:JvmName("UnitsKt")
package androidx.compose.ui.unit

/** A length in dp; decompiled callers pass the bare float. */
@JvmInline
value class Dp(val value: Float) : Comparable<Dp> {
    override fun compareTo(other: Dp) = value.compareTo(other.value)
    operator fun plus(other: Dp) = Dp(value + other.value)
    operator fun minus(other: Dp) = Dp(value - other.value)
    operator fun times(other: Float) = Dp(value * other)
    operator fun div(other: Float) = Dp(value / other)
    override fun toString() = "$value.dp"
    companion object {
        val Hairline = Dp(0f)
        val Unspecified = Dp(Float.NaN)
        val Infinity = Dp(Float.POSITIVE_INFINITY)
    }
}

val Int.dp: Dp get() = Dp(toFloat())
val Float.dp: Dp get() = Dp(this)
val Double.dp: Dp get() = Dp(toFloat())

enum class TextUnitType : M0.n_2 { Unspecified, Sp, Em }

/**
 * A text length packed as the library packs it: the unit in the high 32 bits (0 unspecified,
 * 1 sp, 2 em) and the float bits of the value in the low 32 bits.
 */
@JvmInline
value class TextUnit(val packedValue: Long) {
    val type: TextUnitType get() = TextUnitType.values()[(packedValue ushr 32).toInt()]
    val value: Float get() = Float.fromBits(packedValue.toInt())
    val isSp: Boolean get() = type == TextUnitType.Sp
    val isUnspecified: Boolean get() = type == TextUnitType.Unspecified
    override fun toString() = if (isUnspecified) "Unspecified" else "$value.$type"
    companion object {
        val Unspecified = TextUnit(pack(0L, Float.NaN))
    }
}

fun pack(unitType: Long, v: Float): Long = (unitType shl 32) or (v.toBits().toLong() and 0xffffffffL)

fun TextUnit(value: Float, type: TextUnitType): TextUnit = TextUnit(pack(type.ordinal.toLong(), value))

val Int.sp: TextUnit get() = TextUnit(pack(1L, toFloat()))
val Float.sp: TextUnit get() = TextUnit(pack(1L, this))
val Double.sp: TextUnit get() = TextUnit(pack(1L, toFloat()))
val Int.em: TextUnit get() = TextUnit(pack(2L, toFloat()))
val Float.em: TextUnit get() = TextUnit(pack(2L, this))
