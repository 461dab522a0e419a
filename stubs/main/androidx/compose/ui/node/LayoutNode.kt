// Stand-in for Jetpack Compose UI nodes (not served here): the layout node tree composition emits.
package androidx.compose.ui.node

import androidx.compose.runtime.AbstractApplier
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.EmptyMeasurePolicy
import androidx.compose.ui.layout.MeasurePolicy

/** What decompiled node emission sets through the Companion's setters. */
interface ComposeUiNode {
    var measurePolicy: MeasurePolicy
    var modifier: Modifier
    var compositeKeyHash: Int
    var compositionLocalMap: Any?

    companion object {
        @JvmField val Constructor: NodeFactory = NodeFactory()
        @JvmField val SetMeasurePolicy: NodeSetter = NodeSetter { n, v -> n.measurePolicy = v as MeasurePolicy }
        @JvmField val SetModifier: NodeSetter = NodeSetter { n, v -> n.modifier = v as Modifier }
        @JvmField val SetCompositeKeyHash: NodeSetter = NodeSetter { n, v -> n.compositeKeyHash = v as Int }
        @JvmField val SetResolvedCompositionLocals: NodeSetter = NodeSetter { n, v -> n.compositionLocalMap = v }
        @JvmField val SetCompositionLocalMap: NodeSetter = SetResolvedCompositionLocals
    }
}

/** The node of the stand-in: its policy, modifier chain and children, read by the view renderer. */
class LayoutNode : ComposeUiNode {
    override var measurePolicy: MeasurePolicy = EmptyMeasurePolicy
    override var modifier: Modifier = Modifier
    override var compositeKeyHash: Int = 0
    override var compositionLocalMap: Any? = null
    val children = ArrayList<LayoutNode>()
    override fun toString() = "LayoutNode($measurePolicy, $modifier, ${children.size} children)"
}

/** ComposeUiNode.Constructor under every name the code gives it. */
class NodeFactory : () -> LayoutNode, r0.n_2, r0.LayoutNodeFactory, node.NodeFactory, node.LayoutNodeFactory,
    nodes.LayoutNodeFactory, nodes.NodeConstructor, app.alert.NodeConstructor, app.alert.LayoutNodeFactory, node.ComposeNodeFactory {
    override fun invoke() = LayoutNode()
}

/** A ComposeUiNode setter under every name the code gives one. */
class NodeSetter(private val set: (ComposeUiNode, Any?) -> Unit) : (ComposeUiNode, Any?) -> Unit,
    r0.h_2, r0.NodeSetter, node.NodeSetter, node.KeyHashSetter, nodes.NodeSetter, nodes.KeyHashSetter,
    app.alert.NodeSetter {
    override fun invoke(node: ComposeUiNode, value: Any?) = set(node, value)
}

/** Builds the LayoutNode tree; after each pass [onChanged] re-renders the views. */
class UiApplier(root: LayoutNode, private val onChanged: () -> Unit) : AbstractApplier<LayoutNode>(root) {
    override fun insertTopDown(index: Int, instance: LayoutNode) {
        current.children.add(index, instance)
    }
    override fun insertBottomUp(index: Int, instance: LayoutNode) {}
    override fun remove(index: Int, count: Int) = current.children.remove(index, count)
    override fun move(from: Int, to: Int, count: Int) = current.children.move(from, to, count)
    override fun onClear() = root.children.clear()
    override fun onEndChanges() = onChanged()
}
