package app.alert

import android.content.Context
import androidx.compose.runtime.MutableState
import app.commune.CommuneCard
import app.commune.CommuneSync

internal class LoadStateLambda(private val context: Context, private val stateHolder: MutableState<CommuneCard?>) {
    suspend fun invokeSuspend() {
        // The card is replaced by whatever refreshCard returns, including null.
        stateHolder.value = CommuneSync.refreshCard(context, true)
    }
}
