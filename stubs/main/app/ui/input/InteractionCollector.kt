// Stand-in for material3 switch's interaction collector (counts presses into the thumb's pressed state) under the
// name the code uses.
package app.ui.input

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import app.ui.animation.LevelAnimator
import kotlinx.coroutines.flow.FlowCollector

class InteractionCollector(private val pressCount: U3.r_2, private val kind: Int, private val thumb: LevelAnimator) : FlowCollector<Interaction> {
    override suspend fun emit(value: Interaction) {
        if (value is PressInteraction.Press) pressCount.g++
        thumb.usePrimarySpec = pressCount.g > 0
    }
}
