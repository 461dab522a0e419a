@file:JvmName("ProcheScreensKt")
@file:JvmMultifileClass

package app.alert2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.alert.AlertAction
import app.commune.ProcheAlert
import app.commune.ProcheManager
import app.commune.ProcheOf
import screens.Palette

// The relatives' rows of the proche screens (facade ProcheScreensKt, shared with the other proche
// screens' files, hence @JvmMultifileClass).

/** An open alert of a person this phone is a relative of; tapping it opens the alert screen. */
@Composable
fun AlertCard(alert: ProcheAlert) {
    val context = LocalContext.current
    BigButton(
        ProcheManager.notificationTitle(alert),
        Palette.alertBackground,
        { AlertAction(context, alert).a() },
        subtitle = ProcheManager.notificationText(alert),
    )
}

/** A person this phone is a relative of: name, link state, and "Ne plus être prévenu" ([onEdit]). */
@Composable
fun ProcheOfRow(proche: ProcheOf, onEdit: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().panel().padding(14.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Avatar(proche.name, if (proche.isPending) Palette.muted else Palette.accent)
        Column(Modifier.weight(1f)) {
            Text(proche.name, fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
            // A pending link waits for the member, who checks the number shown here.
            val code = proche.checkCode
            Text(
                if (!proche.isPending) "Son alerte fera sonner ce téléphone"
                else if (code != null) "Attend son accord : il doit voir le nombre $code"
                else "Attend son accord",
                color = Palette.muted,
                fontSize = 15.sp,
            )
        }
        TextButton(onClick = onEdit) { Text("Ne plus être prévenu") }
    }
}

/** A question ([text]) answered with "OK" ([onConfirm]) or "Annuler" ([onDismiss]). */
@Composable
fun ConfirmDialog(text: String, onConfirm: () -> Unit, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onConfirm) { Text("OK") } },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Annuler") } },
        text = { Text(text) },
    )
}
