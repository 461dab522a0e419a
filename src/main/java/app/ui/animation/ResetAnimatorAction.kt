/*
 * Builds an InteractionCollector from a fresh U3.r_2, the value 3 and owner. It then suspends
 * while collecting owner.interactionSource.a with it.
 */
package app.ui.animation

import app.ui.input.InteractionCollector

class ResetAnimatorAction(
    private val owner: LevelAnimator,
) {

    suspend operator fun invoke() {
        val effect = U3.r_2()
        val interactions = owner.interactionSource.a
        val handler = InteractionCollector(effect, 3, owner)
        // Collects until the coroutine is cancelled.
        interactions.k(handler)
    }
}
