// Stand-in for Jetpack Compose UI layout (not served here): what a layout node is measured by.
package androidx.compose.ui.layout

/**
 * How a layout node places its children. The stand-in does not measure: the renderer reads the
 * policy's kind (row, column, box) and lets the matching Android layout do the work.
 */
interface MeasurePolicy

/** The policy of a node that lays out nothing of its own (leaves such as text or a spacer). */
object EmptyMeasurePolicy : MeasurePolicy, AliasedMeasurePolicy

/** A measure policy under every name the code gives one. */
interface AliasedMeasurePolicy : MeasurePolicy, p0.u_2, measure.MeasurePolicy, layout.MeasurePolicy,
    measure.BoxPolicy, layout.BoxPolicy
