// Stand-in for Jetpack Compose UI graphics (not served here): painters (what Image draws).
package androidx.compose.ui.graphics.painter

import androidx.compose.ui.graphics.ImageBitmap

abstract class Painter

/** Draws [image]; offset and size are kept (the stand-in renderer shows the whole bitmap). */
open class BitmapPainter(val image: ImageBitmap, val srcOffset: Long = 0L, val srcSize: Long = 0L) : Painter(), painting.ImagePainter
