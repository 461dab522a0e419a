// Stand-in for Jetpack Compose material icons (not served here): the Phone icon.
package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.materialIcon
import androidx.compose.ui.graphics.vector.ImageVector

val Icons.Filled.Phone: ImageVector get() = materialIcon("Filled.Phone")
