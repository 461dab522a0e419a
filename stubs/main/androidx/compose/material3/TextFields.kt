// Stand-in for Jetpack Compose Material 3 (not served here): text fields, shown as an EditText.
@file:JvmName("OutlinedTextFieldKt")
package androidx.compose.material3

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.EmptyMeasurePolicy
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.WidgetElement
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation

/** Marks the node holding a field's label (0) or placeholder (1) slot. */
class FieldSlotElement(val slot: Int) : Modifier.Element

/**
 * A text field leaf: an EditText whose hint is the label's text (else the placeholder's). Typing
 * calls the latest [onValueChange]; the text is set back only when it differs, so the cursor stays.
 */
class FieldWidget(
    val value: String,
    val onValueChange: (String) -> Unit,
    val enabled: Boolean,
    val readOnly: Boolean,
    val singleLine: Boolean,
    val keyboardType: Int,
    val password: Boolean,
) : WidgetElement() {
    override val viewKey get() = "field"

    override fun createView(context: Context): View = EditText(context).also { edit ->
        edit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (edit.getTag(UPDATING) == true) return
                val current = edit.getTag(WIDGET) as FieldWidget? ?: return
                val text = s.toString()
                if (text != current.value) current.onValueChange(text)
            }
        })
    }

    override fun updateView(view: View, node: LayoutNode) {
        val edit = view as EditText
        edit.setTag(WIDGET, this)
        val slots = node.children.associateBy { n -> n.modifier.foldIn(-1) { acc, e -> if (e is FieldSlotElement) e.slot else acc } }
        val hint = (slots[0] ?: slots[1])?.let { ComposeView.textOf(it) }
        if (edit.hint?.toString() != hint) edit.hint = hint
        edit.isEnabled = enabled
        // Here readOnly makes the view not focusable, while Material 3 keeps a read-only field
        // focusable so its text can still be selected and copied.
        edit.isFocusable = !readOnly
        val type = when {
            keyboardType == 8 -> InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
            keyboardType == 7 || password -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            keyboardType == 3 || keyboardType == 9 -> InputType.TYPE_CLASS_NUMBER
            keyboardType == 4 -> InputType.TYPE_CLASS_PHONE
            keyboardType == 6 -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            keyboardType == 5 -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_URI
            else -> InputType.TYPE_CLASS_TEXT or (if (singleLine) 0 else InputType.TYPE_TEXT_FLAG_MULTI_LINE)
        }
        if (edit.inputType != type) {
            // Setting the type re-sets the shown text, which is not the user typing.
            edit.setTag(UPDATING, true)
            edit.inputType = type
            edit.setTag(UPDATING, false)
        }
        if (edit.text.toString() != value) {
            val cursor = edit.selectionEnd
            edit.setTag(UPDATING, true)
            edit.setText(value)
            edit.setTag(UPDATING, false)
            edit.setSelection(cursor.coerceIn(0, value.length))
        }
    }

    companion object {
        private const val WIDGET = 0x7e0c0004
        private const val UPDATING = 0x7e0c0005
    }
}

/**
 * Only the text of the label and placeholder is used, as the field's hint. leadingIcon,
 * trailingIcon, prefix, suffix, supportingText, isError, textStyle, keyboardActions, maxLines,
 * minLines, shape and colors are ignored, and visualTransformation only marks the field as
 * password or not, unlike Material 3, which shows all of these.
 */
@Composable
fun OutlinedTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle? = null,
    label: (@Composable () -> Unit)? = null,
    placeholder: (@Composable () -> Unit)? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    prefix: (@Composable () -> Unit)? = null,
    suffix: (@Composable () -> Unit)? = null,
    supportingText: (@Composable () -> Unit)? = null,
    isError: Boolean = false,
    visualTransformation: VisualTransformation? = null,
    keyboardOptions: KeyboardOptions? = null,
    keyboardActions: KeyboardActions? = null,
    singleLine: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    interactionSource: MutableInteractionSource? = null,
    shape: Shape? = null,
    colors: TextFieldColors? = null,
) = Layout(
    {
        if (label != null) Box(Modifier then FieldSlotElement(0)) { label() }
        if (placeholder != null) Box(Modifier then FieldSlotElement(1)) { placeholder() }
    },
    modifier then FieldWidget(value, onValueChange, enabled, readOnly, singleLine,
        keyboardOptions?.keyboardType?.value ?: 0, visualTransformation is PasswordVisualTransformation),
    EmptyMeasurePolicy,
)
