// Stand-in for androidx.activity.compose.BackHandler (activity-compose, an AAR not served here).
package androidx.activity.compose

import androidx.activity.OnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext

/** While in the composition and enabled, a back press calls the latest onBack instead of leaving. */
@Composable
fun BackHandler(enabled: Boolean = true, onBack: () -> Unit) {
    val currentOnBack by rememberUpdatedState(onBack)
    val callback = remember {
        object : d.e_2(enabled) {
            override fun handleOnBackPressed() {
                currentOnBack()
            }
        }
    }
    SideEffect { callback.isEnabled = enabled }
    val owner = LocalContext.current.findOwner<OnBackPressedDispatcherOwner>()
        ?: error("No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner")
    val dispatcher = owner.onBackPressedDispatcher
    DisposableEffect(owner, dispatcher) {
        dispatcher.addCallback(owner, callback)
        onDispose { callback.remove() }
    }
}
