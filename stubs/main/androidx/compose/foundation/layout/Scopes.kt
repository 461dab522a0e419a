// Stand-in for Jetpack Compose foundation layout (not served here): the scopes of Row, Column and Box.
package androidx.compose.foundation.layout

import androidx.compose.ui.AliasedModifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** A child's share of the leftover room (kept; LinearLayout sizes the views). */
class LayoutWeightElement(val weight: Float, val fill: Boolean) : Modifier.Element
/** A child's own alignment in its parent (kept). */
class AlignElement(val alignment: Any) : Modifier.Element
class HorizontalAlignElement(val horizontal: Alignment.Horizontal) : Modifier.Element
class VerticalAlignElement(val vertical: Alignment.Vertical) : Modifier.Element

interface RowScope {
    fun Modifier.weight(weight: Float, fill: Boolean = true): AliasedModifier = this then LayoutWeightElement(weight, fill)
    fun Modifier.align(alignment: Alignment.Vertical): AliasedModifier = this then VerticalAlignElement(alignment)
}

interface ColumnScope {
    fun Modifier.weight(weight: Float, fill: Boolean = true): AliasedModifier = this then LayoutWeightElement(weight, fill)
    fun Modifier.align(alignment: Alignment.Horizontal): AliasedModifier = this then HorizontalAlignElement(alignment)
}

interface BoxScope {
    fun Modifier.align(alignment: Alignment): AliasedModifier = this then AlignElement(alignment)
    fun Modifier.matchParentSize(): AliasedModifier = this then FillElement(3, 1f)
}

/** The row scope; it also carries every name the code gives a row or button content scope. */
object RowScopeInstance : RowScope, r.K_2, layout.RowScope, layout.ButtonScope

/** The column scope; it also carries every name the code gives a column scope. */
object ColumnScopeInstance : ColumnScope, r.s_2, layout.InfoBoxScope

object BoxScopeInstance : BoxScope
