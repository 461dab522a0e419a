// Stand-in for androidx.compose.ui.graphics.AndroidImageBitmap (Jetpack Compose, not served here): a name the code gives it.
package Z;

public class AndroidImageBitmap extends androidx.compose.ui.graphics.AndroidImageBitmap {
    public AndroidImageBitmap(android.graphics.Bitmap bitmap) { super(bitmap); }
}
