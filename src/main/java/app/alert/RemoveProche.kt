/*
 * Removes a link by its id and stores null on success or an error message on failure. It then
 * bumps the counter either way.
 */
package app.alert

import app.alert2.RelativesScreensKt.setCount
import app.commune.AlertSettings
import app.commune.ProcheLink
import app.commune.ProcheManager
import app.state.CountSource
import app.state.MutableState

suspend fun removeProche(
    scope: AlertSettings,
    config: ProcheLink,
    stateOut: MutableState<String?>,
    counterState: CountSource,
) {
    stateOut.value = try {
        ProcheManager.removeProche(scope, config.id)
        null
    } catch (throwable: Throwable) {
        ProcheManager.errorMessageFor(throwable, self = true)
    }
    // Runs after both branches, so the count rises even when the removal failed.
    setCount(counterState, counterState.count() + 1)
}
