// Stand-in for Compose foundation's ContextMenuPopup (Jetpack Compose, not served here) under the name the code uses: the open menu
// shows in a popup (the stand-in's Popup, a dialog window) that asks [onDismiss] when dismissed; its items come from the builder
// block, which the code's focus-requester name for it gives the stand-in no way to run.
package o

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Popup

object LoadedContent {
    @JvmStatic
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun Content(positionProvider: ValueState, onDismiss: () -> Unit, modifier: Modifier, builder: ui.focus.n1_2?) {
        Popup(onDismissRequest = onDismiss) {}
    }
}
