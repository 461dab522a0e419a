package app.alert

import android.content.Context
import androidx.compose.runtime.MutableState
import app.commune.AlertSettings
import app.commune.ProcheLink
import app.commune.ProcheManager

suspend fun loadItemsJob(context: Context, settings: AlertSettings, itemsState: MutableState<List<ProcheLink>>) {
    // Failures are swallowed, so the previous list stays in place.
    runCatching { itemsState.value = ProcheManager.refreshProches(context, settings) }
}
