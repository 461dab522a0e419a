package app.alert

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween

// Grossit brièvement l'élément puis le ramène à sa taille normale.
private class PulseAnimationJob(
    private val animatable: Animatable<Float, *>
) {
    suspend fun run() {
        // Jumps instantly to 1.18 scale, then eases back to 1 over 250 ms.
        animatable.snapTo(1.18f)
        animatable.animateTo(1f, animationSpec = tween(durationMillis = 250))
    }
}
