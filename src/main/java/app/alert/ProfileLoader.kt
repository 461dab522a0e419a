/*
 * Refreshes the commune card through CommuneSync with the flag true, then stores the returned card
 * in the Compose state.
 */
package app.alert

import android.content.Context
import androidx.compose.runtime.MutableState
import app.commune.CommuneCard
import app.commune.CommuneSync

internal class ProfileLoader(
    private val context: Context,
    private val card: MutableState<CommuneCard?>,
) {
    suspend operator fun invoke() {
        card.value = CommuneSync.refreshCard(context, true)
    }
}
