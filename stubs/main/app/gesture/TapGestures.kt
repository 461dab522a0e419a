// Stand-in for Compose foundation's tap-and-press detection (detectTapAndPress, its press scope and tap callback)
// under the names the code uses. The stand-in's pointer scope stands for one tap (see androidx.compose.ui.input.pointer).
package app.gesture

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.gestures.TapPressScope
import androidx.compose.ui.geometry.Offset
import app.pointer.PointerScope
import kotlinx.coroutines.CoroutineScope

/** The press scope of a pointer scope: the tap's press, released as TapPressScope releases it. */
class PressScope(val pointerScope: PointerScope) : PressGestureScope by TapPressScope

/** The tap callback: runs the click action held in [state] (kind: the merged lambda's kind). */
class TapCallback(private val state: app.runtime.StateHolder, private val kind: Int) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        @Suppress("UNCHECKED_CAST")
        ((state as androidx.compose.runtime.State<*>).value as () -> Unit)()
    }
}

/** The detection loop for the scope's one tap: the press, then the tap. */
class TapPressLoop(
    private val pointerScope: PointerScope,
    private val onPress: suspend (PressGestureScope, Offset) -> Unit,
    private val onTap: ((Offset) -> Unit)?,
    private val pressScope: PressScope,
    private val onDoubleTap: ((Offset) -> Unit)?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onPress(pressScope, Offset.Zero)
        onTap?.invoke(Offset.Zero)
    }
}
