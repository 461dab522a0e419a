// Stand-in for Jetpack Compose's MutableFloatState (an animated float), under the name the code gives it.
package animation

typealias PulseAnimation = androidx.compose.runtime.MutableFloatState
