// Stand-in for Jetpack Compose foundation (not served here): interaction sources (nothing is emitted).
package androidx.compose.foundation.interaction

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

interface Interaction : interaction.Interaction, q.i_2

/** Press, hover and focus events of a component; the stand-in's views emit none. */
interface MutableInteractionSource {
    val interactions: Flow<Interaction>
    suspend fun emit(interaction: Interaction)
    fun tryEmit(interaction: Interaction): Boolean
}

fun MutableInteractionSource(): MutableInteractionSource = object : MutableInteractionSource {
    override val interactions = MutableSharedFlow<Interaction>(extraBufferCapacity = 16)
    override suspend fun emit(interaction: Interaction) = interactions.emit(interaction)
    override fun tryEmit(interaction: Interaction) = interactions.tryEmit(interaction)
}

/** A press at a packed position. */
object PressInteraction {
    open class Press(val pressPositionPacked: Long) : Interaction, interaction.Press
}

object DragInteraction {
    open class Start : Interaction, interaction.DragStart
}

object HoverInteraction {
    open class Enter : Interaction, interaction.HoverEnter
}

object FocusInteraction {
    open class Focus : Interaction, interaction.Focus
}
