// Stand-in for androidx.activity.compose (not served here): an activity's content as a composition.
@file:JvmName("ComponentActivityKt")
package androidx.activity.compose

import android.app.Activity
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionContext
import androidx.compose.ui.platform.ComposeView

/**
 * Shows [content] as the activity's content view, in a ComposeView (reused when the activity
 * already shows one). Any activity works; [parent] is kept for the library's shape (the stand-in
 * composes under the main recomposer).
 */
fun Activity.setContent(parent: CompositionContext? = null, content: @Composable () -> Unit) {
    val existing = findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0) as? ComposeView
    if (existing != null) {
        existing.setContent(content)
        return
    }
    val view = ComposeView(this)
    view.setContent(content)
    setContentView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
}
