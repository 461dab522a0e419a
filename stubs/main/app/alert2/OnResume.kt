// Stand-in for a LifecycleResumeEffect that only acts on resume (lifecycle-runtime-compose).
package app.alert2

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult

/** Calls onResume each time the screen's lifecycle is resumed. */
@Composable
fun OnResume(onResume: () -> Unit) {
    LifecycleResumeEffect(Unit) {
        onResume()
        LifecyclePauseOrDisposeEffectResult {}
    }
}
