/*
 * Shows a modal prompt whose typed code lives in remembered state. Valider stays disabled until
 * the code has at least 4 characters and then hands it to onSubmit. Annuler and dismissing outside
 * the dialog both call onDismiss.
 */
@file:JvmName("PinDialogs")

package app.alert2

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

/** Demande un code ; [onSubmit] reçoit le code saisi, qui compte au moins 4 chiffres. */
@Composable
fun PinDialog(title: String, onDismiss: () -> Unit, onSubmit: (String) -> Unit) {
    // Survives recomposition but starts empty each time the dialog enters composition.
    var pin by remember { mutableStateOf("") }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = { onSubmit(pin) }, enabled = pin.length >= 4) { Text("Valider") } },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Annuler") } },
        title = { Text(title) },
        text = { PinField(pin, "Code") { pin = it } },
    )
}
