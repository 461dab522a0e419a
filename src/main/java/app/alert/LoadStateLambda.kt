/*
 * Refreshes the commune card when run by calling CommuneSync.refreshCard with the given context
 * and a true flag, then writes the returned card into the state holder, replacing whatever it held
 * before.
 */
package app.alert

import android.content.Context
import androidx.compose.runtime.MutableState
import app.commune.CommuneCard
import app.commune.CommuneSync
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class LoadStateLambda(
    private val context: Context,
    private val stateHolder: MutableState<CommuneCard?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) { invokeSuspend() }

    suspend fun invokeSuspend() {
        stateHolder.value = CommuneSync.refreshCard(context, true)
    }
}
