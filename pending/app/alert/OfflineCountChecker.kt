package app.alert

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.commune.CommuneCard
import app.commune.CommuneSync

private suspend fun checkOfflineCount(
    pendingCard: MutableState<CommuneCard?>,
    backgroundSync: MutableIntState,
    context: Context,
) {
    // Refreshes only when the background sync count is positive; otherwise pendingCard keeps its
    // value.
    if (backgroundSync.intValue > 0) pendingCard.value = CommuneSync.refreshCard(context, false)
}
