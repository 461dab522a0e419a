package app.alert

import android.content.Context
import androidx.compose.runtime.MutableState
import app.commune.CommuneCard
import app.commune.CommuneSync

internal class SettingsLoader(
    private val context: Context,
    private val card: MutableState<CommuneCard?>,
) {
    suspend operator fun invoke() {
        // Same refresh as ProfileLoader, but with false as flag.
        card.value = CommuneSync.refreshCard(context, false)
    }
}
