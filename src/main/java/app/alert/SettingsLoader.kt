/*
 * Works like ProfileLoader, except that it passes false to refreshCard and can also be started as
 * a SuspendBlock through run.
 */
package app.alert

import android.content.Context
import androidx.compose.runtime.MutableState
import app.commune.CommuneCard
import app.commune.CommuneSync
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class SettingsLoader(
    private val context: Context,
    private val card: MutableState<CommuneCard?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) { invoke() }

    suspend operator fun invoke() {
        card.value = CommuneSync.refreshCard(context, false)
    }
}
