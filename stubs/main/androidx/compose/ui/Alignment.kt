// Stand-in for Jetpack Compose UI (not served here): alignments (accepted; the views keep their own).
package androidx.compose.ui

import androidx.compose.runtime.Stable

/** Where a child sits in its parent; the stand-in renderer keeps the value but lays out natively. */
interface Alignment {
    interface Horizontal
    interface Vertical

    companion object {
        @Stable @JvmField val TopStart: Alignment = BiasAlignment(-1f, -1f)
        @Stable @JvmField val TopCenter: Alignment = BiasAlignment(0f, -1f)
        @Stable @JvmField val TopEnd: Alignment = BiasAlignment(1f, -1f)
        @Stable @JvmField val CenterStart: Alignment = BiasAlignment(-1f, 0f)
        @Stable @JvmField val Center: Alignment = BiasAlignment(0f, 0f)
        @Stable @JvmField val CenterEnd: Alignment = BiasAlignment(1f, 0f)
        @Stable @JvmField val BottomStart: Alignment = BiasAlignment(-1f, 1f)
        @Stable @JvmField val BottomCenter: Alignment = BiasAlignment(0f, 1f)
        @Stable @JvmField val BottomEnd: Alignment = BiasAlignment(1f, 1f)
        @Stable @JvmField val Top: Vertical = BiasAlignment.Vertical(-1f)
        @Stable @JvmField val CenterVertically: Vertical = BiasAlignment.Vertical(0f)
        @Stable @JvmField val Bottom: Vertical = BiasAlignment.Vertical(1f)
        @Stable @JvmField val Start: Horizontal = BiasAlignment.Horizontal(-1f)
        @Stable @JvmField val CenterHorizontally: Horizontal = BiasAlignment.Horizontal(0f)
        @Stable @JvmField val End: Horizontal = BiasAlignment.Horizontal(1f)
    }
}

/** The one alignment class; it also carries every name the code gives an alignment. */
data class BiasAlignment(val horizontalBias: Float, val verticalBias: Float) : Alignment,
    ui.Alignment, ui.LayoutAlignment, ui.BiasedAlignment {
    data class Horizontal(val bias: Float) : Alignment.Horizontal,
        S.e_2, S.HorizontalAlignment, ui.HorizontalAlignment, uibase.Horizontal
    data class Vertical(val bias: Float) : Alignment.Vertical,
        S.f_2, ui.VerticalAlignment, uibase.Vertical, ui.FieldAlignment
}
