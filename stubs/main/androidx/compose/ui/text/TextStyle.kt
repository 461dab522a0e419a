// Stand-in for Jetpack Compose UI text (not served here): text styles and ranges.
package androidx.compose.ui.text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit

/** Character and paragraph styling; it also carries every name the code gives a text style. */
class TextStyle(
    val color: Color = Color.Unspecified,
    val fontSize: TextUnit = TextUnit.Unspecified,
    val fontWeight: FontWeight? = null,
    val fontStyle: FontStyle? = null,
    val fontFamily: FontFamily? = null,
    val letterSpacing: TextUnit = TextUnit.Unspecified,
    val textDecoration: TextDecoration? = null,
    val textAlign: TextAlign? = null,
    val lineHeight: TextUnit = TextUnit.Unspecified,
    val platformStyle: PlatformTextStyle? = null,
) : A0.L_2, model.TextStyle, style.TextStyle, app.text.TextStyleSpec {

    fun copy(
        color: Color = this.color,
        fontSize: TextUnit = this.fontSize,
        fontWeight: FontWeight? = this.fontWeight,
        fontStyle: FontStyle? = this.fontStyle,
        fontFamily: FontFamily? = this.fontFamily,
        letterSpacing: TextUnit = this.letterSpacing,
        textDecoration: TextDecoration? = this.textDecoration,
        textAlign: TextAlign? = this.textAlign,
        lineHeight: TextUnit = this.lineHeight,
        platformStyle: PlatformTextStyle? = this.platformStyle,
    ): TextStyle = TextStyle(color, fontSize, fontWeight, fontStyle, fontFamily, letterSpacing, textDecoration,
        textAlign, lineHeight, platformStyle)

    /** [other]'s set values win; the unset ones keep this style's. */
    fun merge(other: TextStyle?): TextStyle {
        if (other == null) return this
        return TextStyle(
            if (other.color != Color.Unspecified) other.color else color,
            if (!other.fontSize.isUnspecified) other.fontSize else fontSize,
            other.fontWeight ?: fontWeight,
            other.fontStyle ?: fontStyle,
            other.fontFamily ?: fontFamily,
            if (!other.letterSpacing.isUnspecified) other.letterSpacing else letterSpacing,
            other.textDecoration ?: textDecoration,
            other.textAlign ?: textAlign,
            if (!other.lineHeight.isUnspecified) other.lineHeight else lineHeight,
            other.platformStyle ?: platformStyle,
        )
    }

    override fun merge(other: model.TextStyle?): TextStyle = merge(other as TextStyle?)

    companion object {
        @JvmField val Default = TextStyle()
    }
}

/** Android-specific paragraph options (kept, not applied). */
open class PlatformTextStyle(val spanStyle: Any?, val paragraphStyle: PlatformParagraphStyle?)
open class PlatformParagraphStyle(val includeFontPadding: Boolean = false)

/** A selection or composition range packed as the library packs it: start high, end low. */
@JvmInline
value class TextRange(val packedValue: Long) {
    val start: Int get() = (packedValue shr 32).toInt()
    val end: Int get() = packedValue.toInt()
    val min: Int get() = minOf(start, end)
    val max: Int get() = maxOf(start, end)
    val collapsed: Boolean get() = start == end
    companion object {
        val Zero = TextRange(0)
    }
}

fun TextRange(start: Int, end: Int): TextRange = TextRange((start.toLong() shl 32) or (end.toLong() and 0xffffffffL))
fun TextRange(index: Int): TextRange = TextRange(index, index)

/** Helpers for the decompiled callers of TextStyle. */
object TextStyles {
    /**
     * TextStyle.copy as decompiled code calls it: [mask] has a bit set for each field left as it is
     * (bit 0 color, bit 1 font size, bit 2 font weight; the stand-in applies no other field).
     */
    @JvmStatic
    fun copyMasked(style: TextStyle, color: Long, fontSize: Long, fontWeight: Any?, mask: Int): TextStyle = style.copy(
        color = if (mask and 1 == 0) Color(color.toULong()) else style.color,
        fontSize = if (mask and 2 == 0) TextUnit(fontSize) else style.fontSize,
        fontWeight = if (mask and 4 == 0) fontWeight as FontWeight? else style.fontWeight,
    )
}
