// Stand-in for androidx.compose.foundation.layout.BoxKt (Jetpack Compose, not served here): a name the code gives it.
package r;

public final class m_2 {
    private m_2() {}

    /** placeInBox(placeable, measurable, layoutDirection, width, height, alignment): the stand-in's Android layouts place the views. */
    public static void b(p0.A scope, p0.B measurable, p0.t_2 placeable, int layoutDirection, int boxWidth, int boxHeight, Object alignment) {}

    /** Box(modifier) with no content. */
    public static void a(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) { androidx.compose.foundation.layout.LayoutsKt.Box(modifier, composer, changed); }

    /** The box measure policy. */
    public static androidx.compose.foundation.layout.BoxMeasurePolicy e(androidx.compose.ui.Alignment alignment, boolean propagateMinConstraints) {
        return androidx.compose.foundation.layout.LayoutsKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
