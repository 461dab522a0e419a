package app.alert

import app.alert2.RelativesScreensKt
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Sends the link's request to the server; stores null on success or the error message on failure, then bumps the counter. */
class FetchTokenJob(
    private val settings: app.commune.AlertSettings,
    private val link: app.commune.ProcheLink,
    private val state: G.b0_2<String?>,
    private val tick: G.f0_2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) { invoke() }

    suspend operator fun invoke() {
        // A null state means success. Otherwise the state holds the link-specific error message.
        state.value = runCatching<String?> { app.commune.ProcheManager.removeProche(settings, link.id); null }
            .getOrElse { app.commune.ProcheManager.errorMessageFor(it, self = true) }
        // The counter is bumped after both success and failure.
        RelativesScreensKt.setCount(tick, tick.g() + 1)
    }
}
