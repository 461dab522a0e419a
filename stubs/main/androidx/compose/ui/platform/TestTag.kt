// Stand-in for Jetpack Compose UI (not served here): test tags, kept on the node's view.
@file:JvmName("TestTagKt")
package androidx.compose.ui.platform

import androidx.compose.ui.AliasedModifier
import androidx.compose.ui.Modifier

class TestTagElement(override val testTag: String) : DescriptionElement {
    override val contentDescription: String? get() = null
}

fun Modifier.testTag(tag: String): AliasedModifier = this then TestTagElement(tag)
