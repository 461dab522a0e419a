// Stand-in for Compose foundation clickable's press handler (handlePressInteraction) under the name the code uses.
package app.sync

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import app.interaction.InteractionSink
import app.runtime.StateHolder
import app.scopes.BoundScope

/** Emits a press at [offset] and holds it in [pressed] until the press is released. */
class PressHandler(
    private val scope: BoundScope,
    private val pressed: StateHolder,
    private val source: InteractionSink,
    private val indication: Any?,
) : suspend (PressGestureScope, Offset) -> Unit {
    override suspend fun invoke(press: PressGestureScope, offset: Offset) {
        @Suppress("UNCHECKED_CAST")
        val state = pressed as MutableState<Any?>
        val interaction = PressInteraction.Press(offset.packedValue)
        state.value = interaction
        source.emit(interaction)
        press.tryAwaitRelease()
        state.value = null
    }
}
