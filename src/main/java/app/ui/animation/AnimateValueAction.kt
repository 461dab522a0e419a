/*
 * When the current value does not match targetValue, it either calls animatable.d or, if instant,
 * hands the target, the previous holder value and targetState to E.b_2.a.
 */
package app.ui.animation

import androidx.compose.runtime.MutableState

class AnimateValueAction(
    private val animatable: m.d_2,
    private val targetValue: Float,
    private val instant: Boolean,
    private val targetState: q.i_2,
    private val stateHolder: MutableState<q.i_2?>,
) {

    suspend operator fun invoke() {
        val current = (animatable.e.value as M0.e_2).g
        if (!M0.e_2.a(current, targetValue)) {
            val g = targetValue
            if (!instant) {
                animatable.d(M0.e_2(g))
            } else {
                val previous = stateHolder.value
                val override = targetState
                E.b_2.a(animatable, g, previous, override)
            }
            // Set in both branches, so the next instant call receives this targetState as its
            // previous value.
            stateHolder.value = targetState
        }
    }
}
