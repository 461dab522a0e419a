// Stand-in for Jetpack Compose Material 3 (not served here): AlertDialog, shown in an android.app.Dialog.
@file:JvmName("AndroidAlertDialog_androidKt")
package androidx.compose.material3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.window.DialogElement
import androidx.compose.ui.window.DialogProperties

/** A dialog window showing, top to bottom: icon, title, text, then the dismiss and confirm buttons. */
@Composable
@JvmName("AlertDialog")
fun AlertDialog(
    onDismissRequest: () -> Unit,
    confirmButton: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    dismissButton: (@Composable () -> Unit)? = null,
    icon: (@Composable () -> Unit)? = null,
    title: (@Composable () -> Unit)? = null,
    text: (@Composable () -> Unit)? = null,
    shape: Shape? = null,
    containerColor: Color = Color(16UL),
    iconContentColor: Color = Color(16UL),
    titleContentColor: Color = Color(16UL),
    textContentColor: Color = Color(16UL),
    tonalElevation: Dp = Dp(6f),
    properties: DialogProperties? = null,
) = Layout(
    {
        // Shape, colours and tonal elevation are ignored in this stub. Material 3 draws the dialog
        // with them.
        if (icon != null) Box(Modifier) { icon() }
        if (title != null) Box(Modifier) { title() }
        if (text != null) Box(Modifier) { text() }
        Row(Modifier, Arrangement.End) {
            if (dismissButton != null) dismissButton()
            confirmButton()
        }
    },
    modifier then DialogElement(onDismissRequest, properties ?: DialogProperties()),
    ColumnMeasurePolicy(Arrangement.Top, Alignment.Start),
)
