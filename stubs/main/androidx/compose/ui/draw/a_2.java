// Stand-in for androidx.compose.ui.draw.PainterModifierKt.paint (Jetpack Compose, not served here): a name the code gives it.
package androidx.compose.ui.draw;

public final class a_2 {
    private a_2() {}

    /** modifier.paint(painter, alignment, contentScale, alpha, colorFilter) with its default mask (the extras are kept out). */
    public static androidx.compose.ui.AliasedModifier d(androidx.compose.ui.Modifier modifier, Object painter, Object alignment, Object contentScale, float alpha, Object colorFilter, int mask) {
        return PainterModifierKt.paint(modifier, (androidx.compose.ui.graphics.painter.Painter) painter, true, alignment, contentScale, alpha, colorFilter);
    }
}
