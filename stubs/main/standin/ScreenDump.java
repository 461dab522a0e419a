// Stand-in tooling (not app code): prints the app's windows as an indented text tree, for the start
// and the tests, since there is no screen to look at under Robolectric.
package standin;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import android.view.WindowManagerGlobal;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.ArrayList;
import java.util.List;

public final class ScreenDump {
    private ScreenDump() {}

    /** The root views of the windows on screen, oldest first (activities, then dialogs on top). */
    public static List<View> roots() {
        List<View> out = new ArrayList<>();
        WindowManagerGlobal global = WindowManagerGlobal.getInstance();
        for (String name : global.getViewRootNames()) {
            View v = global.getRootView(name);
            if (v != null && v.isShown()) out.add(v);
        }
        return out;
    }

    /** Every window on screen, one line a view: class, text, description, a QR code's text, disabled, checked. */
    public static String dump() {
        StringBuilder sb = new StringBuilder();
        for (View root : roots()) {
            sb.append("window ").append(root.getClass().getSimpleName()).append('\n');
            append(sb, root, 1);
        }
        return sb.toString();
    }

    /** What a camera would read from a QR code shown in [v] (an image), else null. */
    private static String qr(View v) {
        if (!(v instanceof ImageView) || !(((ImageView) v).getDrawable() instanceof BitmapDrawable)) return null;
        Bitmap b = ((BitmapDrawable) ((ImageView) v).getDrawable()).getBitmap();
        if (b == null) return null;
        int[] pixels = new int[b.getWidth() * b.getHeight()];
        b.getPixels(pixels, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        try {
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(b.getWidth(), b.getHeight(), pixels)))).getText();
        } catch (Exception e) {
            return null;
        }
    }

    private static void append(StringBuilder sb, View v, int depth) {
        if (v.getVisibility() != View.VISIBLE) return;
        StringBuilder line = new StringBuilder();
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) line.append(" \"").append(t).append('"');
            if (v instanceof EditText && ((TextView) v).getHint() != null) {
                line.append(" hint=\"").append(((TextView) v).getHint()).append('"');
            }
        }
        if (v.getContentDescription() != null) line.append(" desc=\"").append(v.getContentDescription()).append('"');
        String qr = qr(v);
        if (qr != null) line.append(" qr=\"").append(qr).append('"');
        if (!v.isEnabled()) line.append(" disabled");
        if (v instanceof Checkable) line.append(((Checkable) v).isChecked() ? " checked" : " unchecked");
        if (v.hasOnClickListeners() && !(v instanceof TextView && line.length() > 0 && v.getClass() == TextView.class)) {
            if (v.isClickable()) line.append(" [tap]");
        }
        boolean group = v instanceof ViewGroup;
        if (line.length() > 0 || !group || ((ViewGroup) v).getChildCount() > 1) {
            sb.append("  ".repeat(depth)).append(v.getClass().getSimpleName()).append(line).append('\n');
            depth++;
        }
        if (group) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) append(sb, g.getChildAt(i), depth);
        }
    }
}
