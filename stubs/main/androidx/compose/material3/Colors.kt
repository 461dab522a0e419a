// Stand-in for Jetpack Compose Material 3 (not served here): component colours and defaults (kept, not drawn).
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** A button's colours; it also carries the code's name for it. */
class ButtonColors(val containerColor: Color, val contentColor: Color, val disabledContainerColor: Color, val disabledContentColor: Color) :
    D.o_2

/** A card's colours; it also carries the code's name for it. */
class CardColors(val containerColor: Color, val contentColor: Color, val disabledContainerColor: Color, val disabledContentColor: Color) :
    D.x_2, app.ui.animation.BoxAlignment

class IconButtonColors
class SwitchColors
class CheckboxColors
class RadioButtonColors
class TextFieldColors
class SelectableChipColors
class ButtonElevation
class CardElevation
class SelectableChipElevation

object ButtonDefaults {
    @Composable @JvmName("buttonColors")
    fun buttonColors(
        containerColor: Color = Color(16UL),
        contentColor: Color = Color(16UL),
        disabledContainerColor: Color = Color(16UL),
        disabledContentColor: Color = Color(16UL),
    ): ButtonColors = ButtonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)
}

object CardDefaults {
    @Composable @JvmName("cardColors")
    fun cardColors(
        containerColor: Color = Color(16UL),
        contentColor: Color = Color(16UL),
        disabledContainerColor: Color = Color(16UL),
        disabledContentColor: Color = Color(16UL),
    ): CardColors = CardColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)
}
