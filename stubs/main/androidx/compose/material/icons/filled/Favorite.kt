// Stand-in for Jetpack Compose material icons (not served here): the Favorite icon.
package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.materialIcon
import androidx.compose.ui.graphics.vector.ImageVector

val Icons.Filled.Favorite: ImageVector get() = materialIcon("Filled.Favorite")
