// Stand-in for Jetpack Compose UI windows (not served here): dialogs, shown in an android.app.Dialog.
@file:JvmName("AndroidDialog_androidKt")
package androidx.compose.ui.window

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.EmptyMeasurePolicy
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.WindowElement

open class DialogProperties(
    val dismissOnBackPress: Boolean = true,
    val dismissOnClickOutside: Boolean = true,
    val usePlatformDefaultWidth: Boolean = true,
)

/** The node's children show in a Dialog; back and outside taps ask [onDismissRequest]. */
class DialogElement(private val dismiss: () -> Unit, val properties: DialogProperties) : WindowElement {
    override val dismissOnBackPress get() = properties.dismissOnBackPress
    override val dismissOnClickOutside get() = properties.dismissOnClickOutside
    override fun onDismissRequest() = dismiss()
}

/** Shows [content] in a dialog window while this is in the composition. */
@Composable
fun Dialog(onDismissRequest: () -> Unit, properties: DialogProperties? = null, content: @Composable () -> Unit) =
    Layout(content, Modifier then DialogElement(onDismissRequest, properties ?: DialogProperties()), EmptyMeasurePolicy)

/** Shows [content] over the screen; the stand-in shows it in a dialog window too. */
@Composable
fun Popup(onDismissRequest: (() -> Unit)? = null, properties: Any? = null, content: @Composable () -> Unit) =
    Layout(content, Modifier then DialogElement(onDismissRequest ?: {}, DialogProperties()), EmptyMeasurePolicy)
