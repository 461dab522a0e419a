package app.alert

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Label of the button that confirms "Situation réglée". */
object LaunchButtonContent {
    @JvmField
    val label: @Composable RowScope.() -> Unit = { Text("Arrêter l'alerte") }
}
