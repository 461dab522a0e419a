// Stand-in for Jetpack Compose foundation layout (not served here): Box, Row, Column, Spacer.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.AliasedMeasurePolicy
import androidx.compose.ui.layout.EmptyMeasurePolicy
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LinearPolicy

// Defaults that are not constants are given as null and resolved in the body: the stand-in
// runtime's Composer has no startDefaults group for the plugin to call.

/** A row's policy: the node shows as a horizontal LinearLayout. */
data class RowMeasurePolicy(val horizontalArrangement: Arrangement.Horizontal, val verticalAlignment: Alignment.Vertical) :
    AliasedMeasurePolicy, LinearPolicy, r.J_2, layout.RowMeasurePolicy, layout.RowPolicy {
    override val vertical get() = false
}

/** A column's policy: the node shows as a vertical LinearLayout. */
data class ColumnMeasurePolicy(val verticalArrangement: Arrangement.Vertical, val horizontalAlignment: Alignment.Horizontal) :
    AliasedMeasurePolicy, LinearPolicy, r.r_2, r.ColumnMeasurePolicy, layout.ColumnMeasurePolicy, layout.ColumnPolicy, app.alert.ColumnMeasurePolicy {
    override val vertical get() = true
}

/** A box's policy: the node shows as a FrameLayout. */
data class BoxMeasurePolicy(val alignment: Alignment, val propagateMinConstraints: Boolean) : AliasedMeasurePolicy

fun rowMeasurePolicy(horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical): RowMeasurePolicy =
    RowMeasurePolicy(horizontalArrangement, verticalAlignment)

fun columnMeasurePolicy(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal): ColumnMeasurePolicy =
    ColumnMeasurePolicy(verticalArrangement, horizontalAlignment)

fun maybeCachedBoxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): BoxMeasurePolicy =
    BoxMeasurePolicy(alignment, propagateMinConstraints)

@Composable
fun Box(
    modifier: Modifier = Modifier,
    contentAlignment: Alignment? = null,
    propagateMinConstraints: Boolean = false,
    content: @Composable BoxScope.() -> Unit,
) = Layout({ BoxScopeInstance.content() }, modifier,
    BoxMeasurePolicy(contentAlignment ?: Alignment.TopStart, propagateMinConstraints))

/** A box with no content. */
@Composable
fun Box(modifier: Modifier) = Layout(modifier, BoxMeasurePolicy(Alignment.TopStart, false))

@Composable
fun Row(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal? = null,
    verticalAlignment: Alignment.Vertical? = null,
    content: @Composable RowScope.() -> Unit,
) = Layout({ RowScopeInstance.content() }, modifier,
    RowMeasurePolicy(horizontalArrangement ?: Arrangement.Start, verticalAlignment ?: Alignment.Top))

@Composable
fun Column(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical? = null,
    horizontalAlignment: Alignment.Horizontal? = null,
    content: @Composable ColumnScope.() -> Unit,
) = Layout({ ColumnScopeInstance.content() }, modifier,
    ColumnMeasurePolicy(verticalArrangement ?: Arrangement.Top, horizontalAlignment ?: Alignment.Start))

/** Takes room and shows nothing. */
@Composable
fun Spacer(modifier: Modifier) = Layout(modifier, EmptyMeasurePolicy)
