// Stand-in for androidx.lifecycle.compose.LifecycleResumeEffect (lifecycle-runtime-compose, an AAR not served here).
package androidx.lifecycle.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * Runs effects each time the lifecycle is resumed (at once if it already is); what they return
 * runs at the next pause, or when the effect leaves the composition.
 */
@Composable
fun LifecycleResumeEffect(
    key1: Any?,
    lifecycleOwner: LifecycleOwner? = null,
    effects: LifecycleResumePauseEffectScope.() -> LifecyclePauseOrDisposeEffectResult
) {
    // null stands for the default, LocalLifecycleOwner.current.
    val lifecycleOwner = lifecycleOwner ?: LocalLifecycleOwner.current
    val scope = remember(key1, lifecycleOwner) { j1.d_2(lifecycleOwner.lifecycle) }
    DisposableEffect(lifecycleOwner, scope) {
        var result: LifecyclePauseOrDisposeEffectResult? = null
        val observer = lifecycle.EffectObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> result = scope.effects()
                Lifecycle.Event.ON_PAUSE -> {
                    result?.runPauseOrOnDisposeEffect()
                    result = null
                }
                else -> {}
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
            result?.runPauseOrOnDisposeEffect()
        }
    }
}
