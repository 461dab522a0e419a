// Stand-in for Compose text input's TextFieldValue (its selection) and OffsetMapping under the names the code uses.
package app.input

/** A field's selection, packed as a text range (start high, end low). */
class FieldValue(val selection: Long)

/** Maps offsets in the field's text to offsets in the text shown. */
fun interface OffsetMap {
    fun toDisplayed(offset: Int): Int
}
