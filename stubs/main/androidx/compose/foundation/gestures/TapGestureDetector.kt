// Stand-in for Jetpack Compose foundation gestures (not served here): tap and press detection.
@file:JvmName("TapGestureDetectorKt")
package androidx.compose.foundation.gestures

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.delay

/** What a press handler can wait for: the finger lifting. */
interface PressGestureScope {
    suspend fun tryAwaitRelease(): Boolean
    suspend fun awaitRelease()
}

/**
 * A press made by a tap on the view. It is held long enough for hold gestures (the library's are
 * at most a few seconds) and released [HOLD_MILLIS] later on the main looper's clock.
 */
object TapPressScope : PressGestureScope, p.Q_2 {
    const val HOLD_MILLIS = 5_000L
    override suspend fun tryAwaitRelease(): Boolean {
        delay(HOLD_MILLIS)
        return true
    }
    override suspend fun awaitRelease() { tryAwaitRelease() }
}

/** Reports the one tap the scope stands for: a press (released as above), then the tap. */
suspend fun PointerInputScope.detectTapGestures(
    onDoubleTap: ((Offset) -> Unit)? = null,
    onLongPress: ((Offset) -> Unit)? = null,
    onPress: suspend PressGestureScope.(Offset) -> Unit = {},
    onTap: ((Offset) -> Unit)? = null,
) {
    onPress(TapPressScope, Offset.Zero)
    onTap?.invoke(Offset.Zero)
}
