package app.alert

/** When enabled, installs the press handler on the pointer input scope. */
class ConditionalRunJob(
    private val enabled: Boolean,
    private val scope: i4.e_2,
    private val root: m.d_2,
    private val on: () -> Unit,
) {
    suspend operator fun invoke(inputScope: l0.B) {
        // When disabled, no press handler is installed and this returns at once.
        if (!enabled) return
        p.R0_2.d(inputScope, ProgressSequenceJob(scope, root, on), null)
    }
}
