// Stand-in for Jetpack Compose foundation text (not served here): keyboard options and actions.
package androidx.compose.foundation.text

import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType

/** The soft keyboard a field asks for (the EditText's input type follows [keyboardType]). */
open class KeyboardOptions(
    val capitalization: KeyboardCapitalization = KeyboardCapitalization(-1),
    val autoCorrectEnabled: Boolean? = null,
    val keyboardType: KeyboardType = KeyboardType(0),
    val imeAction: ImeAction = ImeAction(-1),
) {
    /** For decompiled callers: the keyboard type and IME action by number. */
    constructor(keyboardType: Int, imeAction: Int) :
        this(KeyboardCapitalization(-1), null, KeyboardType(keyboardType), ImeAction(imeAction))

    companion object {
        @JvmField val Default = KeyboardOptions()
    }
}

interface KeyboardActionScope {
    fun defaultKeyboardAction(imeAction: ImeAction)
}

/** What the IME action key does (Done, Go, Search...). */
open class KeyboardActions(
    val onDone: (KeyboardActionScope.() -> Unit)? = null,
    val onGo: (KeyboardActionScope.() -> Unit)? = null,
    val onNext: (KeyboardActionScope.() -> Unit)? = null,
    val onPrevious: (KeyboardActionScope.() -> Unit)? = null,
    val onSearch: (KeyboardActionScope.() -> Unit)? = null,
    val onSend: (KeyboardActionScope.() -> Unit)? = null,
) {
    companion object {
        @JvmField val Default = KeyboardActions()
    }
}
