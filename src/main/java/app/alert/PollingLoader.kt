package app.alert

import android.content.Context
import app.alert.api.ApiException
import app.commune.AlertSettings
import app.commune.ProcheOf
import app.commune.ProcheManager
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

// Boucles de polling
// ---------------------------------------------------------------------------
/**
 * Poll des membres (30 s). Se termine en appelant `origin` si le serveur
 * répond avec le code "gone". Les autres erreurs sont ignorées.
 */
internal suspend fun PollingLoader(
    ctx: Context,
    c: AlertSettings,
    input: MutableState<List<ProcheOf>>,
    origin: () -> Unit,
) {
    while (true) {
        try {
            input.value = ProcheManager.refreshProcheOf(ctx, c)
        } catch (e: Throwable) {
            // Only an ApiException whose error is "gone" stops the loop, after origin runs;
            // anything else is retried.
            if (e is ApiException && e.code == "gone") { origin(); return }
            // autre erreur : on réessaie au prochain cycle
        }
        // The wait also follows failures, so retries come at most every 30 s.
        delay(30_000)
    }
}
