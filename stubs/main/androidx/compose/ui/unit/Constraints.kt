// Stand-in for Jetpack Compose UI (not served here): layout constraints (the members code reads).
package androidx.compose.ui.unit

/** Min/max width and height; kept as four ints (the stand-in lays out with Android views). */
class Constraints(val minWidth: Int = 0, val maxWidth: Int = Infinity, val minHeight: Int = 0, val maxHeight: Int = Infinity) {
    val hasBoundedWidth: Boolean get() = maxWidth != Infinity
    val hasBoundedHeight: Boolean get() = maxHeight != Infinity
    override fun equals(other: Any?) = other is Constraints && minWidth == other.minWidth &&
        maxWidth == other.maxWidth && minHeight == other.minHeight && maxHeight == other.maxHeight
    override fun hashCode() = ((minWidth * 31 + maxWidth) * 31 + minHeight) * 31 + maxHeight
    companion object {
        const val Infinity = Int.MAX_VALUE
        /** Constraints of fixed size ranges; unlike the library no bits are packed, so width never loses. */
        fun fitPrioritizingWidth(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Constraints =
            Constraints(minWidth, maxWidth, minHeight, maxHeight)
    }
}
