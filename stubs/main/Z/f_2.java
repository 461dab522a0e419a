// Stand-in for androidx.compose.ui.graphics.AndroidImageBitmap (Jetpack Compose, not served here): a name the code gives it.
package Z;

public class f_2 extends androidx.compose.ui.graphics.AndroidImageBitmap {
    public f_2(android.graphics.Bitmap bitmap) { super(bitmap); }
}
