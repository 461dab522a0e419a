/*
 * Does nothing when M0.e_2.a matches the current value to targetValue. When instant is false, it
 * calls animatable.d with the wrapped target. Otherwise it picks an interaction from the current
 * value and passes it with the target and stateHolder to E.b_2.a.
 */
package app.ui.animation

class AnimateStateAction(
    private val animatable: m.d_2,
    private val targetValue: Float,
    private val instant: Boolean,
    private val targetState: ElevationLevels,
    private val stateHolder: q.i_2,
) {

    suspend operator fun invoke() {
        val current = (animatable.e.value as M0.e_2).g
        if (M0.e_2.a(current, targetValue)) return
        val g = targetValue
        if (!instant) {
            animatable.d(M0.e_2(g))
            return
        }
        val value = (animatable.e.value as M0.e_2).g
        val target = targetState
        // Interaction matching the level the animation currently sits at, if any.
        val interaction = when {
            // Pressed is tested first, then hovered, so equal pressed and hovered levels yield the
            // pressed interaction.
            M0.e_2.a(value, target.pressedLevel) -> q.l_2(0L)
            M0.e_2.a(value, target.hoveredLevel) -> q.g_2()
            M0.e_2.a(value, target.focusedLevel) -> q.d_2()
            else -> null
        }
        E.b_2.a(animatable, g, interaction, stateHolder)
    }
}
