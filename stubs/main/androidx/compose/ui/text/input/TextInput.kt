// Stand-in for Jetpack Compose UI text input (not served here): field values and keyboard options.
package androidx.compose.ui.text.input

import androidx.compose.ui.text.TextRange

/** A text field's text with its selection (the stand-in keeps the EditText's own cursor). */
class TextFieldValue(val text: String = "", val selection: TextRange = TextRange.Zero, val composition: TextRange? = null) {
    fun copy(text: String = this.text, selection: TextRange = this.selection, composition: TextRange? = this.composition) =
        TextFieldValue(text, selection, composition)
    override fun equals(other: Any?) = other is TextFieldValue && text == other.text && selection == other.selection
    override fun hashCode() = text.hashCode() * 31 + selection.hashCode()
}

/** How the field shows its text: as it is, or hidden for passwords. */
interface VisualTransformation {
    companion object {
        @JvmField val None: VisualTransformation = NoTransformation()
    }
}

open class NoTransformation : VisualTransformation

open class PasswordVisualTransformation(val mask: Char = '\u2022') : VisualTransformation

/** Keyboard kinds, numbered as the library numbers them. */
@JvmInline
value class KeyboardType(val value: Int) {
    companion object {
        val Unspecified = KeyboardType(0)
        val Text = KeyboardType(1)
        val Ascii = KeyboardType(2)
        val Number = KeyboardType(3)
        val Phone = KeyboardType(4)
        val Uri = KeyboardType(5)
        val Email = KeyboardType(6)
        val Password = KeyboardType(7)
        val NumberPassword = KeyboardType(8)
        val Decimal = KeyboardType(9)
    }
}

@JvmInline
value class ImeAction(val value: Int) {
    companion object {
        val Unspecified = ImeAction(-1)
        val Default = ImeAction(1)
        val None = ImeAction(0)
        val Go = ImeAction(2)
        val Search = ImeAction(3)
        val Send = ImeAction(4)
        val Previous = ImeAction(5)
        val Next = ImeAction(6)
        val Done = ImeAction(7)
    }
}

@JvmInline
value class KeyboardCapitalization(val value: Int) {
    companion object {
        val Unspecified = KeyboardCapitalization(-1)
        val None = KeyboardCapitalization(0)
        val Characters = KeyboardCapitalization(1)
        val Words = KeyboardCapitalization(2)
        val Sentences = KeyboardCapitalization(3)
    }
}
