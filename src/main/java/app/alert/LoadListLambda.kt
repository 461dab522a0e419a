/*
 * Loads the commune messages when run: a CommuneMessagesFetcher is built on the given context and
 * invoked, and its result replaces the list state, so Compose readers of that state recompose with
 * it.
 */
package app.alert

import android.content.Context
import androidx.compose.runtime.MutableState
import app.commune.CommuneMessagesFetcher
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class LoadListLambda(
    private val context: Context,
    private val listState: MutableState<List<Any>?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) { invokeSuspend() }

    suspend fun invokeSuspend() {
        listState.value = CommuneMessagesFetcher(context)()
    }
}
