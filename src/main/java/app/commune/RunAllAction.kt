package app.commune

import java.util.concurrent.CancellationException

internal class RunAllAction(private val actions: List<suspend () -> Unit>) {
    suspend fun run() {
        // Actions run one at a time in list order. Errors that are not Exceptions still escape and
        // stop the rest.
        actions.forEach { action ->
            try {
                action()
            } catch (cause: CancellationException) {
                // Always propagate cancellation; never treat it as a child failure.
                throw cause
            } catch (_: Exception) {
                // A failing action never cancels the other actions.
            }
        }
    }
}
