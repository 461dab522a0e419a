// Stand-in for a scale animation (Compose animation: its host, controller and spec) under the names the code uses.
package animation

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.Animatable

typealias ScaleConfig = AnimationSpec<Float>

/** What owns a scale animation. */
interface ScaleHost {
    val controller: ScaleController
}

/** Animates the scale (the stand-in's animations reach their target at once). */
class ScaleController {
    val scale = Animatable(1f)

    suspend fun animateScale(target: Float, config: ScaleConfig) {
        scale.animateTo(target, config)
    }
}
