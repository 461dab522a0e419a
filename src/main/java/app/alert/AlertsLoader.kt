/*
 * Suspends until fetchStatus returns an alerts status for the context, then publishes that result
 * into the Compose state.
 */
package app.alert

import android.content.Context
import androidx.compose.runtime.MutableState
import app.alert2.fetchStatus

internal class AlertsLoader(
    private val context: Context,
    private val state: MutableState<AlertsStatus?>,
) {
    suspend operator fun invoke() {
        state.value = fetchStatus(context)
    }
}
