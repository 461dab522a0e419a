// Stand-in for Jetpack Compose foundation (not served here): scrolling, shown as a ScrollView.
@file:JvmName("ScrollKt")
package androidx.compose.foundation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.AliasedModifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ScrollElement

/** A scroll position (the ScrollView keeps the real one; this holds what code sets). */
open class ScrollState(initial: Int) : widgets.ScrollPosition() {
    var value: Int = initial
        private set
    var maxValue: Int = Int.MAX_VALUE
        internal set
    suspend fun scrollTo(value: Int) { this.value = value }
    suspend fun animateScrollTo(value: Int) { this.value = value }
}

@Composable
fun rememberScrollState(initial: Int = 0): ScrollState = remember { ScrollState(initial) }

/** Makes its node scroll: the node's view is wrapped in a ScrollView. */
open class ScrollingLayoutElement(val scrollState: ScrollState, val isReversed: Boolean, val isVertical: Boolean) : ScrollElement

fun Modifier.verticalScroll(state: ScrollState, enabled: Boolean = true, flingBehavior: Any? = null, reverseScrolling: Boolean = false): AliasedModifier =
    this then ScrollingLayoutElement(state, reverseScrolling, true)

fun Modifier.horizontalScroll(state: ScrollState, enabled: Boolean = true, flingBehavior: Any? = null, reverseScrolling: Boolean = false): AliasedModifier =
    this then ScrollingLayoutElement(state, reverseScrolling, false)
