// Stand-in for material3 Text and Checkbox (Jetpack Compose, not served here) under the names the code gives them.
package app.ui.animation

import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit

/** material3 Text with the parameters the code passes by name. */
@Composable
fun AlertText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color(16UL),
    fontSize: TextUnit = TextUnit(0x7FC00000L),
    fontWeight: FontWeight? = null,
    textAlign: TextAlign? = null,
    style: TextStyle? = null,
) = Text(text, modifier, color, fontSize, fontWeight = fontWeight, textAlign = textAlign, style = style)

/** material3 Checkbox. */
@Composable
fun CheckBox(checked: Boolean, onCheckedChange: ((Boolean) -> Unit)? = null, modifier: Modifier = Modifier, enabled: Boolean = true) =
    Checkbox(checked, onCheckedChange, modifier, enabled)
