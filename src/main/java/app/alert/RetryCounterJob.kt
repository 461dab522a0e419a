package app.alert

import app.alert2.RelativesScreensKt
import kotlinx.coroutines.CoroutineScope

/** Sends the link's request to the server, ignoring any failure, then bumps the counter. */
class RetryCounterJob(
    private val settings: app.commune.AlertSettings,
    private val link: app.commune.ProcheLink,
    private val tick: G.f0_2,
) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) { invoke() }

    suspend operator fun invoke() {
        // A failed request is swallowed, so the counter below is always bumped.
        runCatching { app.commune.ProcheManager.removeProche(settings, link.id) }
        RelativesScreensKt.setCount(tick, tick.g() + 1)
    }
}
