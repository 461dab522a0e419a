package app.alert

/** When enabled, installs the press handler on the pointer input scope. */
class ConditionalRunJob(
    private val enabled: Boolean,
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val root: androidx.compose.animation.core.Animatable<Float, *>,
    private val on: () -> Unit,
) {
    suspend operator fun invoke(inputScope: l0.B) {
        // When disabled, no press handler is installed and this returns at once.
        if (!enabled) return
        p.R0_2.d(inputScope, { progressSequenceJob(this, scope, root, on) }, null)
    }
}
