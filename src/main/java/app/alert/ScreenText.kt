package app.alert

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Button labels of the alert screen's dialogs. */
object ScreenText {
    /** Cancels the "Situation réglée" dialog. */
    @JvmField
    val LLambda3: @Composable RowScope.() -> Unit = { Text("Annuler") }
}
