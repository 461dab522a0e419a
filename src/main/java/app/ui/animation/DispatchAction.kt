package app.ui.animation

class DispatchAction(
    private val repository: q.j_2,
    private val request: Q.r_2,
) {

    /**
     * Differs from QueueDispatchAction only in passing 0 to AlertCallbackStop.
     */
    suspend operator fun invoke() {
        // Collects until the coroutine is cancelled.
        repository.a.k(AlertCallbackStop(request, 0))
    }
}
