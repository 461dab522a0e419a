@file:JvmName("ProcheAlertScreen")

package widgets

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import app.alert.AlertScreen
import app.alert.ContactPickerCallback
import app.alert.startSirenTask
import app.commune.AlertSettings
import app.commune.ProcheAlert
import location.GeoPoint

/**
 * The screen of a relative's alert (ProcheAlertActivity): polls the alert every 5 s and this
 * phone's position every 60 s (startSirenTask) and draws AlertScreen with that state. "gone"
 * there is the alert gone (404) or ended; "joined" is this phone having answered "J'y vais".
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun show(alertId: String, settings: AlertSettings) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val alert = remember { mutableStateOf<ProcheAlert?>(null) as G.b0_2<ProcheAlert?> }
    val gone = remember { mutableStateOf(false) as G.b0_2<Boolean> }
    val sirenRinging = remember { mutableStateOf(false) as G.b0_2<Boolean> }
    val userPos = remember { mutableStateOf<GeoPoint?>(null) as G.b0_2<GeoPoint?> }
    val joined = remember { mutableStateOf(false) as G.b0_2<Boolean?> }
    val refreshKey = remember { mutableStateOf(0) as G.b0_2<Int> }
    val msg = remember { mutableStateOf<String?>(null) as G.b0_2<String?> }
    // "Ajouter le numéro": the picked number is kept on this phone for the sender.
    val contactLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        ContactPickerCallback(context, alert, msg, refreshKey, 1).invoke(it)
    }
    LaunchedEffect(alertId) {
        startSirenTask(context, settings, alertId, gone, alert, userPos, joined, sirenRinging)
    }
    AlertScreen(alert, gone, context, alertId, sirenRinging, userPos, contactLauncher, scope, settings, refreshKey, msg, joined)
        .invoke(currentComposer, 0)
}
