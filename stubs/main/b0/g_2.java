// Stand-in for androidx.compose.ui.graphics.drawscope.Fill under the name the code uses.
package b0;

public final class g_2 {
    public static final g_2 a = new g_2();

    private g_2() {}
}
