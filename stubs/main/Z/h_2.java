// Stand-in for androidx.compose.ui.graphics.AndroidPath under the name the code uses: the android.graphics.Path (a),
// e = reset.
package Z;

public class h_2 {
    public final android.graphics.Path a = new android.graphics.Path();

    public void e() {
        a.reset();
    }
}
