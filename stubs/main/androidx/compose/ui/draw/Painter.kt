// Stand-in for Jetpack Compose UI drawing (not served here): painting a node with a painter, shown as an ImageView.
@file:JvmName("PainterModifierKt")
package androidx.compose.ui.draw

import androidx.compose.foundation.ImageWidget
import androidx.compose.foundation.painterBitmap
import androidx.compose.ui.AliasedModifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

/** The node shows [painter]'s bitmap in an ImageView (alignment, scale, alpha and filter kept out). */
fun Modifier.paint(painter: Painter, sizeToIntrinsics: Boolean = true, alignment: Any? = null, contentScale: Any? = null,
                   alpha: Float = 1f, colorFilter: Any? = null): AliasedModifier =
    this then ImageWidget(null, painterBitmap(painter), null)
