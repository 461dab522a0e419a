/*
 * Animates progress to 1 over 2000 ms, then calls onFinished; if cancelled first, onFinished is
 * skipped.
 */
package app.alert

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween

suspend fun animateProgressJob(progress: Animatable<Float, *>, onFinished: () -> Unit) {
    progress.animateTo(1f, animationSpec = tween(durationMillis = 2000, easing = m.A.b))
    onFinished()
}
