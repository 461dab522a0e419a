/*
 * Sends a leaving survey and then a deletion request off the main thread, and turns the deletion
 * outcome into either the caller's callback or a FlowStep. The RefreshLauncher class lets Java
 * code start this as a SuspendBlock.
 */
package app.alert

import app.commune.AlertSettings
import app.commune.MessageBody
import app.commune.SurveyRepository
import app.commune.SyncState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun RefreshLauncher(
    config: AlertSettings,
    form: MessageBody,
    onSuccess: MutableState<suspend () -> Unit>,
    cb: MutableState<() -> Unit>,
    status: MutableState<FlowStep>,
) {
    // An exception from sendLeavingSurvey escapes before the deletion is submitted, so nothing
    // below it runs.
    val end = withContext(Dispatchers.IO) {
        SurveyRepository.sendLeavingSurvey(config, form)
        val backend = SurveyRepository.submitDeletionWithRetry(config)
        // onSuccess is read when this line runs and executes on the IO dispatcher; its failure is
        // swallowed so a completed deletion still reaches cb.
        if (backend == SyncState.DELETED) runCatching { onSuccess.value() }
        backend
    }
    when (end) {
        SyncState.DELETED -> cb.value()
        SyncState.SUSPENDED -> status.value = FlowStep.SUSPENDED
        SyncState.NETWORK -> status.value = FlowStep.FAILED
        SyncState.ERROR -> status.value = FlowStep.FAILED
    }
}

/** The coroutine body Java code launches: runs the [RefreshLauncher] function. */
class RefreshLauncher(
    private val config: AlertSettings,
    private val form: MessageBody,
    private val onSuccess: MutableState<suspend () -> Unit>,
    private val cb: MutableState<() -> Unit>,
    private val status: MutableState<FlowStep>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) = RefreshLauncher(config, form, onSuccess, cb, status)
}
