/*
 * Snaps progress straight back to 0, with no animation.
 */
package app.alert

import androidx.compose.animation.core.Animatable

suspend fun resetProgressJob(progress: Animatable<Float, *>) {
    progress.snapTo(0f)
}
