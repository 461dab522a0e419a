// Stand-in for Jetpack Compose UI semantics (not served here): content descriptions, roles and test tags.
@file:JvmName("SemanticsPropertiesKt")
package androidx.compose.ui.semantics

import androidx.compose.ui.AliasedModifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.DescriptionElement

/** What an element is for, numbered as the library numbers roles. */
open class Role(val value: Int) {
    override fun equals(other: Any?) = other is Role && value == other.value
    override fun hashCode() = value
    companion object {
        @JvmField val Button = Role(0)
        @JvmField val Checkbox = Role(1)
        @JvmField val Switch = Role(2)
        @JvmField val RadioButton = Role(3)
        @JvmField val Tab = Role(4)
        @JvmField val Image = Role(5)
        @JvmField val DropdownList = Role(6)
    }
}

class SemanticsPropertyKey<T>(val name: String) {
    override fun toString() = "SemanticsPropertyKey: $name"
}

object SemanticsProperties {
    val ContentDescription = SemanticsPropertyKey<List<String>>("ContentDescription")
    val TestTag = SemanticsPropertyKey<String>("TestTag")
    val Role = SemanticsPropertyKey<Role>("Role")
}

interface SemanticsPropertyReceiver {
    operator fun <T> set(key: SemanticsPropertyKey<T>, value: T)
}

/** The properties set on one node; it also carries the names the code gives it. */
class SemanticsConfiguration : semantics.SemanticsConfig(), SemanticsPropertyReceiver {
    override fun <T> set(key: SemanticsPropertyKey<T>, value: T) { props[key] = value }
    @Suppress("UNCHECKED_CAST")
    operator fun <T> get(key: SemanticsPropertyKey<T>): T? = props[key] as T?
}

var SemanticsPropertyReceiver.contentDescription: String
    get() = throw UnsupportedOperationException("semantics properties are write-only")
    set(value) { set(SemanticsProperties.ContentDescription, listOf(value)) }

var SemanticsPropertyReceiver.role: Role
    get() = throw UnsupportedOperationException("semantics properties are write-only")
    set(value) { set(SemanticsProperties.Role, value) }

var SemanticsPropertyReceiver.testTag: String
    get() = throw UnsupportedOperationException("semantics properties are write-only")
    set(value) { set(SemanticsProperties.TestTag, value) }

/** Runs [properties] when the renderer asks; the description and test tag go on the node's view. */
class SemanticsElement(val mergeDescendants: Boolean, val properties: SemanticsPropertyReceiver.() -> Unit) : DescriptionElement {
    private fun config() = SemanticsConfiguration().also { it.properties() }
    override val contentDescription: String? get() = config()[SemanticsProperties.ContentDescription]?.joinToString(" ")
    override val testTag: String? get() = config()[SemanticsProperties.TestTag]
}

fun Modifier.semantics(mergeDescendants: Boolean = false, properties: SemanticsPropertyReceiver.() -> Unit): AliasedModifier =
    this then SemanticsElement(mergeDescendants, properties)

fun Modifier.clearAndSetSemantics(properties: SemanticsPropertyReceiver.() -> Unit): AliasedModifier =
    this then SemanticsElement(true, properties)
