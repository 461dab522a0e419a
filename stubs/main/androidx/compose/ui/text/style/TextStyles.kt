// Stand-in for Jetpack Compose UI text (not served here): paragraph-level text options.
package androidx.compose.ui.text.style

/** Horizontal text alignment (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End). */
open class TextAlign(val value: Int) {
    override fun equals(other: Any?) = other is TextAlign && value == other.value
    override fun hashCode() = value
    companion object {
        @JvmField val Left = TextAlign(1)
        @JvmField val Right = TextAlign(2)
        @JvmField val Center = TextAlign(3)
        @JvmField val Justify = TextAlign(4)
        @JvmField val Start = TextAlign(5)
        @JvmField val End = TextAlign(6)
    }
}

/** How overflowing text ends (1 Clip, 2 Ellipsis, 3 Visible); decompiled callers pass the int. */
@JvmInline
value class TextOverflow(val value: Int) {
    companion object {
        val Clip = TextOverflow(1)
        val Ellipsis = TextOverflow(2)
        val Visible = TextOverflow(3)
    }
}

class TextDecoration(val mask: Int) {
    companion object {
        @JvmField val None = TextDecoration(0)
        @JvmField val Underline = TextDecoration(1)
        @JvmField val LineThrough = TextDecoration(2)
    }
}
