// Stand-in for androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer (Jetpack Compose, not served here): a name the code gives it.
package androidx.compose.ui.graphics;

public final class a_2 {
    private a_2() {}

    /** modifier.graphicsLayer(scaleX, scaleY) in the specialised form with the default mask (the other values kept out). */
    public static androidx.compose.ui.AliasedModifier b(androidx.compose.ui.Modifier modifier, float scaleX, float scaleY, float alpha,
            float translationX, Object shape, boolean clip, int mask) {
        return GraphicsLayerModifierKt.graphicsLayer(modifier, (mask & 1) != 0 ? 1f : scaleX, (mask & 2) != 0 ? 1f : scaleY,
                (mask & 4) != 0 ? 1f : alpha);
    }
}
