// Stand-in for Jetpack Compose foundation (not served here): images, shown as an ImageView.
@file:JvmName("ImageKt")
package androidx.compose.foundation

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.WidgetElement

/** An image leaf: an ImageView with [contentDescription], showing [bitmap] when there is one. */
class ImageWidget(val name: String?, val bitmap: Bitmap?, val contentDescription: String?) : WidgetElement() {
    // The content description set here may be replaced by the node's semantics.
    override val viewKey get() = "image"
    override fun createView(context: Context): View = ImageView(context)
    override fun updateView(view: View, node: LayoutNode) {
        val iv = view as ImageView
        iv.contentDescription = contentDescription
        if (iv.getTag(BITMAP) !== bitmap) {
            iv.setTag(BITMAP, bitmap)
            iv.setImageBitmap(bitmap)
        }
    }
    companion object { private const val BITMAP = 0x7e0c0003 }
}

fun painterBitmap(painter: Painter): Bitmap? = (painter as? BitmapPainter)?.image?.asAndroidBitmap()

/**
 * Unlike the library, which draws any painter, only a BitmapPainter's bitmap is shown here; other
 * painters leave the ImageView empty, and alignment, contentScale, alpha and colorFilter are
 * ignored.
 */
@Composable
fun Image(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    alignment: Any? = null,
    contentScale: Any? = null,
    alpha: Float = 1f,
    colorFilter: Any? = null,
) = Layout(modifier then ImageWidget(null, painterBitmap(painter), contentDescription))

@Composable
fun Image(
    bitmap: ImageBitmap,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    alignment: Any? = null,
    contentScale: Any? = null,
    alpha: Float = 1f,
    colorFilter: Any? = null,
    filterQuality: Int = 1,
) = Layout(modifier then ImageWidget(null, bitmap.asAndroidBitmap(), contentDescription))
