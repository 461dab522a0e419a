/*
 * Runs the progress animation in scope while sessionState.c() executes, then stops it and snaps
 * progress back to 0.
 */
package app.alert

import androidx.compose.animation.core.Animatable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import p.Q_2

suspend fun progressSequenceJob(sessionState: Q_2, scope: CoroutineScope, progress: Animatable<Float, *>, onFinished: () -> Unit) {
    val ticker = scope.launch { animateProgressJob(progress, onFinished) }
    sessionState.c()
    // If c() returns before the two seconds are up, onFinished never runs.
    ticker.cancel()
    scope.launch { resetProgressJob(progress) }
}
