@file:JvmName("EnRoutePanel")

package widgets

import android.content.Context
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import app.alert.ContextAction

/** Bottom of the alert screen once en route: the safety reminder and a button to close the screen. */
@Composable
fun Content(context: Context) {
    Text("Sur place : rassurez, observez, notez ce que vous voyez. Appelez le 17 ou le 112 dès que vous constatez un danger.")
    TextButton(onClick = { ContextAction(context, 2).a() }) { Text("Fermer") }
}
