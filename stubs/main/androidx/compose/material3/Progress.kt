// Stand-in for Jetpack Compose Material 3 (not served here): progress indicators, shown as a ProgressBar.
@file:JvmName("ProgressIndicatorKt")
package androidx.compose.material3

import android.content.Context
import android.view.View
import android.widget.ProgressBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.WidgetElement
import androidx.compose.ui.unit.Dp

/** A progress leaf: [progress] in 0..1 (read when drawn), or null while indeterminate. */
class ProgressWidget(val progress: (() -> Float)?) : WidgetElement() {
    override val viewKey get() = "progress"
    override fun createView(context: Context): View = ProgressBar(context)
    override fun updateView(view: View, node: LayoutNode) {
        val bar = view as ProgressBar
        val p = progress
        bar.isIndeterminate = p == null
        if (p != null) {
            bar.max = 1000
            bar.progress = (p().coerceIn(0f, 1f) * 1000).toInt()
        }
    }
}

/**
 * color, strokeWidth, trackColor, strokeCap and gapSize are ignored in both overloads, unlike
 * Material 3, which draws the indicator with them.
 */
@Composable
@JvmName("CircularProgressIndicator")
fun CircularProgressIndicator(
    modifier: Modifier = Modifier,
    color: Color = Color(16UL),
    strokeWidth: Dp = Dp(4f),
    trackColor: Color = Color(16UL),
    strokeCap: Int = 0,
) = Layout(modifier then ProgressWidget(null))

@Composable
@JvmName("CircularProgressIndicator")
fun CircularProgressIndicator(
    progress: () -> Float,
    modifier: Modifier = Modifier,
    color: Color = Color(16UL),
    strokeWidth: Dp = Dp(4f),
    trackColor: Color = Color(16UL),
    strokeCap: Int = 0,
    gapSize: Dp = Dp(4f),
) = Layout(modifier then ProgressWidget(progress))
