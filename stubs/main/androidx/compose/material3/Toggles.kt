// Stand-in for Jetpack Compose Material 3 (not served here): Switch, Checkbox, RadioButton as Android widgets.
@file:JvmName("SwitchKt")
package androidx.compose.material3

import android.content.Context
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.RadioButton
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.WidgetElement

/**
 * A two-state leaf shown as [kind] ("switch", "checkbox" or "radio"). A click asks [onChange] for
 * the other state and puts the widget back to [checked]: the state shown is always the caller's.
 */
class CheckWidget(val kind: String, val checked: Boolean, val enabled: Boolean, val onChange: ((Boolean) -> Unit)?) : WidgetElement() {
    override val viewKey get() = kind
    override fun createView(context: Context): View = when (kind) {
        "switch" -> android.widget.Switch(context)
        "radio" -> RadioButton(context)
        else -> CheckBox(context)
    }
    override fun updateView(view: View, node: LayoutNode) {
        val button = view as CompoundButton
        if (button.isChecked != checked) button.isChecked = checked
        button.isEnabled = enabled
        val change = onChange
        if (change != null) {
            button.setOnClickListener {
                button.isChecked = checked
                change(!checked)
            }
        } else {
            button.setOnClickListener(null)
            button.isClickable = false
        }
    }
}

/**
 * thumbContent, colors and interactionSource are ignored here, while Material 3's Switch draws the
 * thumb content, applies the colours and reports presses to the interaction source.
 */
@Composable
fun Switch(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    thumbContent: (@Composable () -> Unit)? = null,
    enabled: Boolean = true,
    colors: SwitchColors? = null,
    interactionSource: MutableInteractionSource? = null,
) = Layout(modifier then CheckWidget("switch", checked, enabled, onCheckedChange))

/**
 * Here and in RadioButton, colors and interactionSource are ignored, unlike Material 3, which
 * applies both.
 */
@Composable
fun Checkbox(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: CheckboxColors? = null,
    interactionSource: MutableInteractionSource? = null,
) = Layout(modifier then CheckWidget("checkbox", checked, enabled, onCheckedChange))

@Composable
fun RadioButton(
    selected: Boolean,
    onClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: RadioButtonColors? = null,
    interactionSource: MutableInteractionSource? = null,
) = Layout(modifier then CheckWidget("radio", selected, enabled, onClick?.let { { _: Boolean -> it() } }))
