package app.ui.animation

class QueueDispatchAction(
    private val repository: q.j_2,
    private val request: Q.r_2,
) {

    /**
     * Differs from DispatchAction only in passing 1 to AlertCallbackStop.
     */
    suspend operator fun invoke() {
        // Collects until the coroutine is cancelled.
        repository.a.k(AlertCallbackStop(request, 1))
    }
}
