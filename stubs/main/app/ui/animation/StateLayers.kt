// Stand-in for material3 internals under the names the code uses: the switch thumb node (its press state and
// animations), the state layer's interaction collector and a button's elevation levels.
package app.ui.animation

import androidx.compose.foundation.interaction.Interaction
import kotlinx.coroutines.flow.FlowCollector

/** The switch thumb: pressed (usePrimarySpec picks the animation spec), and its size and offset animations. */
open class LevelAnimator(val interactionSource: q.j_2) {
    var usePrimarySpec = false
    var levelAnimatable: m.d_2? = null
    var secondaryLevelAnimatable: m.d_2? = null
}

/** Adds each interaction to the state layer (kind: the merged collector's kind; both add). */
class AlertCallbackStop(private val layer: Q.r_2, private val kind: Int) : FlowCollector<Interaction> {
    override suspend fun emit(value: Interaction) {
        layer.interactions.add(value)
    }
}

/** A button's elevations (Dp values) while pressed, hovered and focused. */
class ElevationLevels(val pressedLevel: Float, val hoveredLevel: Float, val focusedLevel: Float)
