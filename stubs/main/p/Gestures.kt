// Stand-in for Jetpack Compose foundation gestures (not served here) under the shortened names the code uses.
package p

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

/** PressGestureScope; c() is tryAwaitRelease(). */
interface Q_2 {
    suspend fun c(): Boolean = (this as PressGestureScope).tryAwaitRelease()
}

/** TapGestureDetectorKt. */
object R0_2 {
    /** detectTapGestures(onPress, onTap). */
    @JvmStatic
    suspend fun d(scope: l0.B, onPress: suspend Q_2.(Offset) -> Unit, onTap: ((Offset) -> Unit)?) =
        (scope as PointerInputScope).detectTapGestures(onPress = { (this as Q_2).onPress(it) }, onTap = onTap)

    /**
     * awaitFirstDown(requireUnconsumed, pass): waits for an event whose changes are all pressed (and, when
     * [requireUnconsumed], not consumed), and returns its first change.
     */
    @JvmStatic
    suspend fun b(scope: app.flow2.StoreReceiver, requireUnconsumed: Boolean, pass: app.flow2.StoreInit): app.flow2.StoreItem {
        while (true) {
            val changes = scope.a(pass).a
            if (changes.isNotEmpty() && changes.all { it.d && !(requireUnconsumed && it.b()) }) return changes[0]
        }
    }
}
