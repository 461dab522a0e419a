/*
 * Passes owner's levelAnimatable, the value and a spec picked by usePrimarySpec to m.d_2.b. A null
 * animatable does nothing.
 */
package app.ui.animation

class AnimateLevelAction(
    private val owner: LevelAnimator,
    private val value: Float,
) {

    suspend operator fun invoke() {
        val animatable = owner.levelAnimatable
        if (animatable != null) {
            val g = value
            val spec =
                if (owner.usePrimarySpec) { androidx.compose.material3.a_2.f } else { androidx.compose.material3.a_2.g }
            m.d_2.b(animatable, g, spec)
        }
    }
}
