// Stand-in for Jetpack Compose UI (not served here): what the view renderer reads off a node's modifiers.
package androidx.compose.ui.platform

import android.content.Context
import android.view.View
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode

/** Marks a leaf node that shows as one Android widget (text, field, switch, image...). */
abstract class WidgetElement : Modifier.Element {
    /** Views are reused across passes while the key stays the same. */
    abstract val viewKey: String
    abstract fun createView(context: Context): View
    /** Brings [view] up to date; [node]'s children are this widget's slots (e.g. a field's label). */
    abstract fun updateView(view: View, node: LayoutNode)
    /** The text shown, for a text widget (a clickable node around one text becomes a Button). */
    open val text: String? get() = null
}

/** Makes its node clickable: clickable, toggleable and selectable modifiers. */
interface ClickActionElement : Modifier.Element {
    val enabled: Boolean
    fun onClick()
}

/** Makes its node scroll: the node's view is wrapped in a ScrollView. */
interface ScrollElement : Modifier.Element

/** A row or column policy: the node becomes a LinearLayout (other nodes a FrameLayout). */
interface LinearPolicy {
    val vertical: Boolean
}

/** Puts its node's children in a window of their own (an android.app.Dialog). */
interface WindowElement : Modifier.Element {
    val dismissOnBackPress: Boolean
    val dismissOnClickOutside: Boolean
    fun onDismissRequest()
}

/** Gives its node a content description and a test tag (semantics). */
interface DescriptionElement : Modifier.Element {
    val contentDescription: String?
    val testTag: String?
}
