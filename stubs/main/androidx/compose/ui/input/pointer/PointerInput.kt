// Stand-in for Jetpack Compose UI pointer input (not served here): gesture blocks, run when the view is tapped.
@file:JvmName("SuspendingPointerInputFilterKt")
package androidx.compose.ui.input.pointer

import androidx.compose.ui.AliasedModifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClickActionElement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The receiver of a pointer-input block. The stand-in has no pointer stream: each tap on the
 * node's view runs the block once against a scope that reports that one tap (see
 * androidx.compose.foundation.gestures.detectTapGestures).
 */
interface PointerInputScope : l0.B

/** The scope of one tap on a view. */
object TapPointerInputScope : PointerInputScope

/** A gesture block keyed on [key1]; a tap on the node's view runs it on the main thread. */
class SuspendingPointerInputElement(val key1: Any?, val pointerInputHandler: suspend PointerInputScope.() -> Unit) : ClickActionElement {
    override val enabled: Boolean get() = true
    override fun onClick() {
        CoroutineScope(Dispatchers.Main).launch { pointerInputHandler(TapPointerInputScope) }
    }
}

fun Modifier.pointerInput(key1: Any?, block: suspend PointerInputScope.() -> Unit): AliasedModifier =
    this then SuspendingPointerInputElement(key1, block)
