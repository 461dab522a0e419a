// Stand-in for androidx.compose.ui.graphics.painter.BitmapPainter (Jetpack Compose, not served here): a name the code gives it.
package painting;

public class BitmapImagePainter extends androidx.compose.ui.graphics.painter.BitmapPainter {
    /** FilterQuality (1 = low), kept. */
    public int filterQuality = 1;

    public BitmapImagePainter(Object image, long srcOffset, long srcSize) {
        super((androidx.compose.ui.graphics.ImageBitmap) image, srcOffset, srcSize);
    }
}
