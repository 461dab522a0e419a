// Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope under the name the code uses (J = Dp.toPx, d = size,
// q = drawRoundRect with its defaults, r = drawPath). The stand-in's views draw themselves, so nothing implements it.
package b0;

public interface d_2 {
    float J(float dp);

    long d();

    void drawRoundRect(long color, long topLeft, long size, long cornerRadius, Object style);

    void r(Object path, long color, float alpha, Object style, Object colorFilter, int blendMode);

    static void q(d_2 scope, long color, long topLeft, long size, long cornerRadius, Object style, int mask) {
        scope.drawRoundRect(color, topLeft, size, cornerRadius, style);
    }
}
