package app.alert

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Fixed parts of the alert screen: the safety card every neighbour sees, and the dismiss button's label. */
object AlertScreenSingletons {
    @JvmField
    val sectionContent: @Composable ColumnScope.() -> Unit = {
        Text("Ne vous mettez jamais en danger. Ne poursuivez pas, ne frappez pas, ne retenez personne par la force : seuls les gendarmes et policiers interpellent.")
    }

    @JvmField
    val dismissButtonContent: @Composable RowScope.() -> Unit = { Text("Je ne peux pas y aller") }
}
