/*
 * Animates the host's scale back to zero using the supplied config.
 */
package animation

suspend fun resetScale(
    host: ScaleHost,
    config: ScaleConfig,
) {
    host.controller.animateScale(0f, config)
}
