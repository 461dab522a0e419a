package app.alert

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Title of the "Situation réglée" dialog. */
@Composable
fun ArrivalDialogTitle() {
    Text("Situation réglée ?")
}
