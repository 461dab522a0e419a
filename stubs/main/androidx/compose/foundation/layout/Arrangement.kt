// Stand-in for Jetpack Compose foundation layout (not served here): arrangements (kept, not laid out).
package androidx.compose.foundation.layout

import androidx.compose.runtime.Stable
import layout.Arrangement as LayoutArrangement
import layout.SpacingValue as LayoutSpacingValue

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Dp

/** How a row or column spaces its children; the stand-in keeps the value, LinearLayout lays out. */
object Arrangement {
    interface Horizontal
    interface Vertical
    /** An arrangement for rows and columns alike; it also carries every name the code gives one. */
    interface HorizontalOrVertical : Horizontal, Vertical, r.e_2, r.SpacingValue, LayoutSpacingValue, LayoutArrangement

    /** A named arrangement of the library (Start, Top, Center, SpaceBetween...). */
    class Named(val name: String) : HorizontalOrVertical {
        override fun toString() = "Arrangement#$name"
    }

    /** Children [space] apart (the alignment of the leftover space is kept, not applied). */
    open class SpacedAligned(private val spaceValue: Float, val rtlMirror: Boolean, val alignment: Any?) : HorizontalOrVertical {
        val space: Dp get() = Dp(spaceValue)
        override fun toString() = "Arrangement#spacedAligned($space)"
    }

    @Stable @JvmField val Start: HorizontalOrVertical = Named("Start")
    @Stable @JvmField val End: HorizontalOrVertical = Named("End")
    @Stable @JvmField val Top: HorizontalOrVertical = Named("Top")
    @Stable @JvmField val Bottom: HorizontalOrVertical = Named("Bottom")
    @Stable @JvmField val Center: HorizontalOrVertical = Named("Center")
    @Stable @JvmField val SpaceEvenly: HorizontalOrVertical = Named("SpaceEvenly")
    @Stable @JvmField val SpaceBetween: HorizontalOrVertical = Named("SpaceBetween")
    @Stable @JvmField val SpaceAround: HorizontalOrVertical = Named("SpaceAround")

    @JvmStatic @JvmName("spacedBy")
    fun spacedBy(space: Dp): HorizontalOrVertical = SpacedAligned(space.value, true, null)
    fun spacedBy(space: Dp, alignment: Alignment.Horizontal): Horizontal = SpacedAligned(space.value, true, alignment)
    fun spacedBy(space: Dp, alignment: Alignment.Vertical): Vertical = SpacedAligned(space.value, false, alignment)
}
