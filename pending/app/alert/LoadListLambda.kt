package app.alert

import android.content.Context
import androidx.compose.runtime.MutableState
import app.commune.CommuneMessagesFetcher

internal class LoadListLambda(private val context: Context, private val listState: MutableState<List<Any>?>) {
    suspend fun invokeSuspend() {
        // The whole list is replaced by the fetched result.
        listState.value = CommuneMessagesFetcher(context)()
    }
}
