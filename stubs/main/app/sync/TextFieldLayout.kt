// Stand-in for Compose foundation's text-field layout state (LegacyTextFieldState, TextDelegate, TextLayoutResultProxy,
// the default text size) under the names the code uses: single-line text measured with an Android Paint.
package app.sync

import android.graphics.Paint
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.TextStyle

/** The text's Paint: the style's font size (sp, 14 when unset) at [density] pixels per sp. */
private fun paintFor(style: TextStyle, density: Float) = Paint().apply {
    textSize = (if (style.fontSize.isSp) style.fontSize.value else 14f) * density
}

/** A text field's state: what renders its text. */
class FieldState(val renderer: Renderer) {
    class Renderer(val style: TextStyle, val density: Float, val fontResolver: Any?)
}

/** The text field's last layout. */
class LayoutHolder(val result: Layout) {
    class Text(val text: String)
    class Input(val text: Text)

    class Layout(val input: Input, val style: TextStyle, val density: Float) {
        /** The box of the character at [offset] on the one line. */
        fun boundingBox(offset: Int): Rect {
            val paint = paintFor(style, density)
            val text = input.text.text
            val metrics = paint.fontMetrics
            return Rect(paint.measureText(text, 0, offset), 0f, paint.measureText(text, 0, offset + 1), metrics.descent - metrics.ascent)
        }
    }
}

object TextSizing {
    /** The size of one line of default text, packed as an IntSize (width high, height low). */
    fun defaultSize(style: TextStyle, density: Float, fontResolver: Any?): Long {
        val paint = paintFor(style, density)
        val metrics = paint.fontMetrics
        val width = Math.ceil(paint.measureText("H").toDouble()).toLong()
        val height = Math.ceil((metrics.descent - metrics.ascent).toDouble()).toLong()
        return (width shl 32) or (height and 0xffffffffL)
    }
}
