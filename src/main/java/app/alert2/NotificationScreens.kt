@file:JvmName("NotificationScreens")

package app.alert2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import screens.Palette

/** Heading of a block of the reception page. */
@Composable
fun SectionHeader(text: String) {
    Text(text, Modifier.padding(top = 12.dp), fontSize = 19.sp, fontWeight = FontWeight.Bold)
}

/** One check of the reception diagnosis: [label], marked done or not by [ok]. */
@Composable
fun statusRow(label: String, ok: Boolean) {
    Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(if (ok) "✓" else "✗", color = if (ok) Palette.success else Palette.danger, fontWeight = FontWeight.Bold)
        Text(label, fontSize = 16.sp)
    }
}
