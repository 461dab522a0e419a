@file:JvmName("Theme")

package app.alert

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** The app's theme around a screen's [content]: a full white surface. */
@Composable
fun render(content: @Composable () -> Any?) {
    Surface(Modifier.fillMaxSize(), color = Color.White) { content() }
}
