// Stand-in for the theme colours (androidx.compose.ui.graphics.Color values) under the name the code gives them.
package app.ui.theme

import androidx.compose.ui.graphics.Color

object ColorPalette {
    /** The screen background: white. */
    val background: Color = Color(0xFFFFFFFF)
}
