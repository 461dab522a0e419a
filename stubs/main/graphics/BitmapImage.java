// Stand-in for androidx.compose.ui.graphics.ImageBitmap (AndroidImageBitmap) (Jetpack Compose, not served here): a name the code gives it.
package graphics;

public class BitmapImage {
    public final android.graphics.Bitmap bitmap;

    public BitmapImage(android.graphics.Bitmap bitmap) { this.bitmap = bitmap; }
}
