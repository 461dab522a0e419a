package app.alert

import android.content.Context
import app.commune.AlertSettings
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import runtime.CountSource

/** The effect body the share offer launches when its counter moves: runs [recordShareShown]. */
class ShareLambda5(
    private val counter: CountSource,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val context: Context,
    private val settings: AlertSettings,
) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) = recordShareShown(context, settings, counter as app.state.CountSource)
}
