/*
 * Handles one of three jobs chosen by KIND. Kind 0 turns a Compose key event into a focus move,
 * kind 1 runs a callback on the view's handler thread, and any other kind starts a text input
 * session. For keys, the Compose focus owner searches first. Only next/previous moves can fall
 * back to Android's FocusFinder to leave this view. If no outside view takes focus, Compose focus
 * is cleared and searched again without a starting rect.
 */
package ui.focus

import android.graphics.Rect
import android.os.Looper
import android.view.FocusFinder
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import androidx.compose.ui.focus.FocusOwnerImpl
import app.alert2.Bits
import app.tasks.CallbackRunnable
import app.util.ActionFn1
import app.util.Callback
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Lambda
import ui.focusing.FocusDirection
import ui.focusing.FocusUtils
import ui.geometry.BoundsRect
import ui.graphics.ContentColor
import ui.input.key.ComposeKeyEvent
import ui.input.key.Key
import ui.input.key.KeyEventUtils

class FocusKeyHandler(val view: AndroidComposeView, val KIND: Int) : Lambda<Any?>(1), ActionFn1 {
  override operator fun invoke(ar: Any?): Any? {
    return when (KIND) {
      0 -> {
        val nativeKeyEvent = (ar as ComposeKeyEvent).nativeKeyEvent
        val key = KeyEventUtils.getKey(nativeKeyEvent)
        // Map the pressed key to a focus direction
        val direction: FocusDirection? = when {
          // Tab maps to direction 1 and Shift+Tab to direction 2; these two values are the only
          // ones allowed to leave the view further down.
          Key.isSame(key, Key.TAB) -> FocusDirection(if (nativeKeyEvent.isShiftPressed) 2 else 1)
          Key.isSame(key, Key.DIRECTION_RIGHT) -> FocusDirection(4)
          Key.isSame(key, Key.DIRECTION_LEFT) -> FocusDirection(3)
          Key.isSame(key, Key.DIRECTION_UP) || Key.isSame(key, Key.PAGE_UP) -> FocusDirection(5)
          Key.isSame(key, Key.DIRECTION_DOWN) || Key.isSame(key, Key.PAGE_DOWN) -> FocusDirection(6)
          Key.isSame(key, Key.DIRECTION_CENTER) || Key.isSame(key, Key.ENTER) || Key.isSame(key, Key.NUMPAD_ENTER) -> FocusDirection(7)
          Key.isSame(key, Key.BACK) || Key.isSame(key, Key.ESCAPE) -> FocusDirection(8)
          else -> null
        }
        // Only key-down events (type 2) move the focus
        if (direction == null || !Bits.isEqual(KeyEventUtils.getType(nativeKeyEvent), 2)) return false

        val focusedRect: BoundsRect? = view.fetchFocusedRect()
        val focusOwner = view.focusOwner
        val callback = FocusRequestCallback(direction, 1)
        val directionValue = direction.value
        val moved = (focusOwner as FocusOwnerImpl).focusSearch(directionValue, focusedRect, callback)
        // A null search result counts as handled, just like true.
        if (moved ?: true) return true

        // Only next/previous moves may leave this view
        if (!(FocusDirection.isSame(directionValue, 1) || FocusDirection.isSame(directionValue, 2))) return false

        // Both conversions throw, so going past this point needs an Android direction mapping and
        // a known focused rect.
        val androidDirection = (FocusUtils.toAndroidDirection(directionValue)
          ?: throw IllegalStateException("Invalid focus direction")).toInt()
        val rect: Rect = (if (focusedRect != null) ContentColor.toAndroidRect(focusedRect) else null)
          ?: throw IllegalStateException("Invalid rect")

        // Look for the next focusable view that is not inside this view
        var next: View? = view
        // Steps through FocusFinder results starting from this view. It skips any result whose
        // parent chain contains this view, and stops when it finds an outside view, gets null, or
        // wraps back to this view.
        search@ while (true) {
          if (next == null) break
          val finder = FocusFinder.getInstance()
          val rootView = view.rootView
          next = finder.findNextFocus(rootView as ViewGroup, next, androidDirection)
          if (next == null) continue
          if (next == view) break
          var parent: ViewParent? = next.parent
          while (parent != null) {
            if (parent === view) continue@search
            parent = parent.parent
          }
          break
        }
        // Wrapping back to this view means there is no outside candidate.
        if (next == view) next = null

        if (next != null && FocusUtils.requestViewFocus(next, androidDirection, rect)) return true
        // If clearing focus fails, the key is still reported as consumed.
        if (!(view.focusOwner as FocusOwnerImpl).clearFocus(directionValue, false, false)) return true
        val nextOwner = view.focusOwner
        val retryCallback = FocusRequestCallback(direction, 0)
        // The retry passes no starting rect and uses a callback of kind 0; a null result again
        // counts as handled.
        val found = (nextOwner as FocusOwnerImpl).focusSearch(directionValue, null, retryCallback)
        found ?: true
      }
      1 -> {
        val action = ar as Callback
        val handler = view.handler
        // When already on the view's looper, the callback runs right away; otherwise it is posted,
        // and nothing runs if the view has no handler.
        if ((handler?.looper) == Looper.myLooper()) {
          action()
        } else {
          view.handler?.post(CallbackRunnable(action, 1))
        }
        Unit
      }
      else -> {
        val coroutineScopeContext = ar as CoroutineScope
        TextInputSession(view, view.textInputService, coroutineScopeContext)
      }
    }
  }
}
