/*
 * Removes one member through ProcheManager, then shows or clears the error and triggers a refresh.
 * The two classes are launchable wrappers: one bumps a counter, the other reloads the member list.
 */
package app.alert

import android.content.Context
import app.commune.AlertSettings
import app.commune.ProcheManager
import app.commune.ProcheOf
import G.b0_2
import G.f0_2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun fetchAlertToken(
    context: Context,
    authStore: AlertSettings,
    member: ProcheOf,
    errorState: b0_2<String?>,
    refreshKey: f0_2
) {
    // The trailing Unit makes the result a Result<Unit> whatever removeMember returns.
    val result = kotlin.runCatching {
        ProcheManager.removeMember(context, authStore, member.id)
        Unit
    }
    // On success the error is set back to null, so a message from an earlier attempt disappears.
    errorState.value = if (result.isFailure) {
        ProcheManager.errorMessageFor(result.exceptionOrNull()!!, self = false)
    } else {
        null
    }
    // Bumped by 1 whether or not the removal failed, so the view refreshes either way.
    refreshKey.addToState(1)
}

/** The coroutine body Java code launches: runs [fetchAlertToken]. */
class TestAlertToken(
    private val context: Context,
    private val authStore: AlertSettings,
    private val member: ProcheOf,
    private val errorState: b0_2<String?>,
    private val refreshKey: f0_2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) = fetchAlertToken(context, authStore, member, errorState, refreshKey)
}

/**
 * The coroutine body Java code launches (AlertActionTask variant 5): the same removal as
 * [TestAlertToken], the list of members being reloaded instead of a counter bumped.
 */
class TestAlertCommand(
    private val context: Context,
    private val authStore: AlertSettings,
    private val member: ProcheOf,
    private val errorState: b0_2<String?>,
    private val members: b0_2<List<ProcheOf>>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) {
        val result = kotlin.runCatching { ProcheManager.removeMember(context, authStore, member.id) }
        // null on success, which clears any earlier message.
        errorState.value = result.exceptionOrNull()?.let { ProcheManager.errorMessageFor(it, self = false) }
        // Runs after either outcome; the list changes only if that refresh succeeds.
        loadAlertList(members, context, authStore)
    }
}
