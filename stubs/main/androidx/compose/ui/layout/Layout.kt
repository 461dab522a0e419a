// Stand-in for Jetpack Compose UI layout (not served here): the composable that emits a layout node.
package androidx.compose.ui.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode

/** Emits one layout node with [modifier] and [measurePolicy]; [content] emits its children. */
@Composable
fun Layout(content: @Composable () -> Unit, modifier: Modifier = Modifier, measurePolicy: MeasurePolicy) {
    val composer = currentComposer
    val hash = composer.compoundKeyHash
    val locals = composer.currentCompositionLocalMap
    composer.startReusableNode()
    if (composer.inserting) composer.createNode(ComposeUiNode.Constructor) else composer.useNode()
    composer.apply(measurePolicy, ComposeUiNode.SetMeasurePolicy)
    composer.apply(locals, ComposeUiNode.SetResolvedCompositionLocals)
    composer.apply(hash, ComposeUiNode.SetCompositeKeyHash)
    composer.apply(modifier, ComposeUiNode.SetModifier)
    content()
    composer.endNode()
}

/** A leaf layout node. */
@Composable
fun Layout(modifier: Modifier, measurePolicy: MeasurePolicy = EmptyMeasurePolicy) =
    Layout({}, modifier, measurePolicy)
