// Stand-in for androidx.compose.foundation.interaction.MutableInteractionSource under the name the code uses, with its
// interactions flow (a) and that flow's collect (k) under their shortened names.
package q

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

open class j_2 : MutableInteractionSource {
    @JvmField val a = Interactions()
    override val interactions get() = a.flow
    override suspend fun emit(interaction: Interaction) = a.flow.emit(interaction)
    override fun tryEmit(interaction: Interaction) = a.flow.tryEmit(interaction)

    class Interactions {
        val flow = MutableSharedFlow<Interaction>(extraBufferCapacity = 16)
        suspend fun k(collector: FlowCollector<Interaction>): Nothing = flow.collect(collector)
    }
}
