// Stand-in for Jetpack Compose Material 3 (not served here): Icon, shown as an ImageView.
@file:JvmName("IconKt")
package androidx.compose.material3

import androidx.compose.foundation.ImageWidget
import androidx.compose.foundation.painterBitmap
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.Layout

/**
 * tint is ignored in all three overloads, unlike Material 3, which tints the icon, by default with
 * the local content colour.
 */
@Composable
@JvmName("Icon")
fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = Color(16UL)) =
    Layout(modifier then ImageWidget(imageVector.name, null, contentDescription))

@Composable
@JvmName("Icon")
fun Icon(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = Color(16UL)) =
    Layout(modifier then ImageWidget(null, painterBitmap(painter), contentDescription))

@Composable
@JvmName("Icon")
fun Icon(bitmap: ImageBitmap, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = Color(16UL)) =
    Layout(modifier then ImageWidget(null, bitmap.asAndroidBitmap(), contentDescription))
