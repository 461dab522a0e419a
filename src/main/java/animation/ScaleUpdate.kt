/*
 * Animates the host's scale to the given value using the supplied config.
 */
package animation

suspend fun scaleUpdate(
    host: ScaleHost,
    scale: Float,
    config: ScaleConfig,
) {
    host.controller.animateScale(scale, config)
}
