// Stand-in for androidx.activity.compose.rememberLauncherForActivityResult (activity-compose, an AAR not served here).
package androidx.activity.compose

import androidx.activity.result.ActivityResultRegistryOwner
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import java.util.UUID

/**
 * A launcher kept across recompositions: while in the composition it is registered with the
 * activity's result registry, and each answer goes to the latest onResult.
 */
@Composable
fun <I, O> rememberLauncherForActivityResult(
    contract: ActivityResultContract<I, O>,
    onResult: (O) -> Unit
): ManagedActivityResultLauncher<I, O> {
    val currentOnResult = rememberUpdatedState(onResult)
    val key = remember { UUID.randomUUID().toString() }
    val registry = LocalContext.current.findOwner<ActivityResultRegistryOwner>()?.activityResultRegistry
        ?: error("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner")
    val holder = remember { d.a_2<I>() }
    val launcher = remember { ManagedActivityResultLauncher(holder, contract) }
    DisposableEffect(registry, key, contract) {
        holder.a = registry.register(key, contract) { currentOnResult.value(it) }
        onDispose { holder.unregister() }
    }
    return launcher
}
