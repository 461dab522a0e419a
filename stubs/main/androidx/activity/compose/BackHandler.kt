// Stand-in for androidx.activity.compose (not served here): back presses handled by composition.
@file:JvmName("BackHandlerKt")
package androidx.activity.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalView

/**
 * While in the composition and [enabled], a back press runs [onBack] instead of the activity's
 * own back behaviour. The ComposeView showing the content takes the back key (the most recently
 * added enabled handler wins).
 */
@Composable
fun BackHandler(enabled: Boolean = true, onBack: () -> Unit) {
    val view = LocalView.current as? ComposeView ?: return
    val handler = remember { ComposeView.BackHandlerEntry() }
    handler.enabled = enabled
    handler.onBack = onBack
    DisposableEffect(view) {
        view.addBackHandler(handler)
        onDispose { view.removeBackHandler(handler) }
    }
}
