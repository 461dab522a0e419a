package app.alert

import android.content.Context
import app.commune.AlertSettings
import app.commune.ProcheManager
import app.commune.ProcheOf
import G.b0_2

suspend fun loadAlertList(alerts: b0_2<List<ProcheOf>>, context: Context, authStore: AlertSettings) {
    // On failure alerts keeps its previous list and the error is dropped.
    kotlin.runCatching {
        val list = ProcheManager.refreshProcheOf(context, authStore)
        alerts.value = list
    }
}
