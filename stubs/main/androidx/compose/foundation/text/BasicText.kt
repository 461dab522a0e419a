// Stand-in for Jetpack Compose foundation text (not served here): text, shown as a TextView.
@file:JvmName("BasicTextKt")
package androidx.compose.foundation.text

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.WidgetElement
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow

/** A text leaf: a TextView showing [text] (bold when the weight is at least semi-bold). */
class TextWidget(override val text: String, val style: TextStyle, val maxLines: Int) : WidgetElement() {
    override val viewKey get() = "text"
    override fun createView(context: Context): View = TextView(context)
    override fun updateView(view: View, node: LayoutNode) {
        val tv = view as TextView
        if (tv.text.toString() != text) tv.text = text
        val bold = (style.fontWeight?.weight ?: 400) >= FontWeight.SemiBold.weight
        if ((tv.typeface?.isBold == true) != bold) tv.setTypeface(null, if (bold) Typeface.BOLD else Typeface.NORMAL)
        if (maxLines != Int.MAX_VALUE) tv.maxLines = maxLines
    }
}

/**
 * Unlike Compose, overflow, softWrap, minLines and onTextLayout are ignored here, and the only
 * part of the style that is used is the font weight: it shows as bold from SemiBold up, else as
 * normal.
 */
@Composable
fun BasicText(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle? = null,
    onTextLayout: Any? = null,
    overflow: TextOverflow = TextOverflow(1),
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
) = Layout(modifier then TextWidget(text, style ?: TextStyle.Default, maxLines))
