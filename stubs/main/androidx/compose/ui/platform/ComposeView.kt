// Stand-in for Jetpack Compose UI (not served here): the view that hosts a composition.
package androidx.compose.ui.platform

import android.app.Dialog
import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.elements
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.UiApplier

/**
 * A FrameLayout that runs a composition and, after each pass, brings ordinary Android views up to
 * date with the node tree: rows and columns become LinearLayouts, boxes FrameLayouts, widget
 * leaves their widget, scrolling nodes a ScrollView, clickable nodes get click listeners (a
 * clickable node around one text is a Button), and window nodes (dialogs) show in a Dialog.
 * Views are reused by position and kind, so an EditText keeps its cursor across passes.
 */
open class ComposeView(context: Context) : FrameLayout(context) {
    private val root = LayoutNode()
    private var composition: Composition? = null
    private var content: (@Composable () -> Unit)? = null
    private val dialogs = ArrayList<Dialog>()
    private val dialogBoxes = ArrayList<LinearLayout>()

    fun setContent(content: @Composable () -> Unit) {
        this.content = content
        // Unlike Compose, where ComposeView only stores the content and creates the composition
        // once the view is attached to a window, this stub creates the composition and runs the
        // content at once, even before attachment.
        val c = composition ?: Composition(UiApplier(root) { render() }, Recomposer.Main).also { composition = it }
        c.setContent {
            CompositionLocalProvider(
                LocalContext provides context,
                LocalView provides this,
                LocalConfiguration provides resources.configuration,
            ) { content() }
        }
    }

    /** Leaves the composition: effects are cancelled and dialogs dismissed. */
    fun disposeComposition() {
        composition?.dispose()
        composition = null
        for (d in dialogs) d.dismiss()
        dialogs.clear()
        dialogBoxes.clear()
    }

    val hasComposition: Boolean get() = composition != null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val c = content
        if (composition == null && c != null) setContent(c)
        takeFocusIfNone()
    }

    private fun takeFocusIfNone() {
        isFocusableInTouchMode = true
        if (isAttachedToWindow && rootView.findFocus() == null) requestFocus()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // This stub disposes the composition on every detach and offers no composition strategy.
        // Compose's default strategy keeps the composition of a view inside a pooling container
        // until the pool releases it.
        disposeComposition()
    }

    // ---- rendering

    private val windows = ArrayList<LayoutNode>()

    /**
     * Compose measures and draws its own node tree. This stub instead rebuilds native child views
     * after each applier pass and reads only widget, click, description, scroll and window
     * elements, so clips, shadows, graphics layers and measure policies other than row, column and
     * box change nothing on screen.
     */
    private fun render() {
        windows.clear()
        sync(this, root.children)
        syncDialogs()
        takeFocusIfNone()
    }

    private fun syncDialogs() {
        for ((i, node) in windows.withIndex()) {
            val element = node.modifier.elements().filterIsInstance<WindowElement>().first()
            val dialog = dialogs.getOrNull(i) ?: Dialog(context).also {
                val box = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
                it.setContentView(box)
                dialogs.add(it)
                dialogBoxes.add(box)
            }
            val box = dialogBoxes[i]
            val pending = windows.size
            sync(box, node.children)
            windows.subList(pending, windows.size).clear() // no dialogs inside dialogs
            dialog.setCancelable(element.dismissOnBackPress)
            dialog.setCanceledOnTouchOutside(element.dismissOnClickOutside)
            dialog.setOnCancelListener { element.onDismissRequest() }
            if (!dialog.isShowing) dialog.show()
        }
        while (dialogs.size > windows.size) {
            dialogBoxes.removeAt(dialogs.size - 1)
            dialogs.removeAt(dialogs.size - 1).dismiss()
        }
    }

    /** Makes [parent]'s children match [nodes], reusing the views already there. */
    private fun sync(parent: ViewGroup, nodes: List<LayoutNode>) {
        var i = 0
        for (node in nodes) {
            val elements = node.modifier.elements()
            if (elements.any { it is WindowElement }) { windows.add(node); continue }
            if (isEmpty(node, elements)) continue
            val old = if (i < parent.childCount) parent.getChildAt(i) else null
            val view = bind(node, elements, old)
            if (view !== old) {
                if (old != null) parent.removeViewAt(i)
                (view.parent as? ViewGroup)?.removeView(view)
                parent.addView(view, i, layoutParamsFor(parent))
            }
            i++
        }
        while (parent.childCount > i) parent.removeViewAt(parent.childCount - 1)
    }

    /**
     * Every child gets wrap-content size whatever its size modifiers, unlike Compose, which sizes
     * each node from its constraints and modifiers.
     */
    private fun layoutParamsFor(parent: ViewGroup): ViewGroup.LayoutParams =
        if (parent is LinearLayout) LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        else FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    /** Spacers, dividers and empty boxes show nothing. */
    private fun isEmpty(node: LayoutNode, elements: List<Any>): Boolean =
        node.children.isEmpty() && elements.none {
            it is WidgetElement || it is ClickActionElement || (it is DescriptionElement && it.contentDescription != null)
        }

    private fun bind(node: LayoutNode, elements: List<Any>, old: View?): View {
        val scroll = elements.any { it is ScrollElement }
        val inner = if (scroll && old is ScrollView && old.childCount == 1) old.getChildAt(0) else if (scroll) null else old
        val view = bindInner(node, elements, inner)
        if (!scroll) return view
        val sv = (old as? ScrollView) ?: ScrollView(context)
        if (sv.childCount == 0 || sv.getChildAt(0) !== view) {
            sv.removeAllViews()
            (view.parent as? ViewGroup)?.removeView(view)
            sv.addView(view)
        }
        return sv
    }

    private fun bindInner(node: LayoutNode, elements: List<Any>, old: View?): View {
        val widget = elements.lastOrNull { it is WidgetElement } as WidgetElement?
        val click = elements.firstOrNull { it is ClickActionElement } as ClickActionElement?
        val buttonText = if (widget == null && click != null) singleText(node) else null
        val key = when {
            widget != null -> "widget:" + widget.viewKey
            buttonText != null -> "button"
            else -> (node.measurePolicy as? LinearPolicy)?.let { if (it.vertical) "column" else "row" } ?: "box"
        }
        val view = if (old != null && old.getTag(KEY) == key) old else create(key, widget).also { it.setTag(KEY, key) }
        when {
            widget != null -> widget.updateView(view, node)
            buttonText != null -> (view as Button).let { if (it.text.toString() != buttonText) it.text = buttonText }
            else -> sync(view as ViewGroup, node.children)
        }
        val desc = elements.filterIsInstance<DescriptionElement>()
        desc.lastOrNull { it.contentDescription != null }?.let { view.contentDescription = it.contentDescription }
        desc.lastOrNull { it.testTag != null }?.let { view.setTag(TEST_TAG, it.testTag) }
        if (click != null) {
            view.setOnClickListener { click.onClick() }
            view.isEnabled = click.enabled
        } else if (widget == null) {
            view.setOnClickListener(null)
            view.isClickable = false
        }
        return view
    }

    private fun create(key: String, widget: WidgetElement?): View = when (key) {
        "button" -> Button(context)
        "row" -> LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        "column" -> LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        "box" -> FrameLayout(context)
        else -> widget!!.createView(context)
    }

    companion object {
        /** View tag keys (application-range ids that no resource uses). */
        private const val KEY = 0x7e0c0001
        /** The view tag that holds a node's test tag. */
        const val TEST_TAG = 0x7e0c0002

        /** The text of [node] when its only widget is one text, else null. */
        fun singleText(node: LayoutNode): String? {
            val widgets = ArrayList<WidgetElement>()
            collectWidgets(node, widgets)
            return widgets.singleOrNull()?.text
        }

        private fun collectWidgets(node: LayoutNode, out: MutableList<WidgetElement>) {
            val w = node.modifier.elements().lastOrNull { it is WidgetElement } as WidgetElement?
            if (w != null) out.add(w)
            for (c in node.children) collectWidgets(c, out)
        }

        /** Every text under [node], in order, joined by spaces (a field's label, a dialog title). */
        @JvmStatic fun textOf(node: LayoutNode): String {
            val widgets = ArrayList<WidgetElement>()
            collectWidgets(node, widgets)
            return widgets.mapNotNull { it.text }.joinToString(" ")
        }
    }
}
