// Stand-in for Jetpack Compose UI graphics (not served here): shapes, brushes, images (kept, not drawn).
package androidx.compose.ui.graphics

import android.graphics.Bitmap

/** The outline a modifier clips or draws to; the stand-in renderer keeps it and draws nothing. */
interface Shape

/** A shape under every name the code gives one. */
interface AliasedShape : Shape, c2.g_2, geometry.Shape, graphics.OutlineShape, shapes.Shape

object RectangleShape : AliasedShape {
    override fun toString() = "RectangleShape"
}

abstract class Brush
/** One colour (packed as decompiled callers pass it). */
open class SolidColor(val packed: Long) : Brush() {
    val value: Color get() = Color(packed.toULong())
}

open class ColorFilter

/** A bitmap image; on Android it holds an android.graphics.Bitmap. */
interface ImageBitmap {
    val width: Int
    val height: Int
}

/** A bitmap image over an android.graphics.Bitmap (the parent holds the `bitmap` field). */
open class AndroidImageBitmap(bitmap: Bitmap) : graphics.BitmapImage(bitmap), ImageBitmap {
    override val width: Int get() = bitmap.width
    override val height: Int get() = bitmap.height
}

fun Bitmap.asImageBitmap(): ImageBitmap = AndroidImageBitmap(this)
fun ImageBitmap.asAndroidBitmap(): Bitmap = (this as AndroidImageBitmap).bitmap
