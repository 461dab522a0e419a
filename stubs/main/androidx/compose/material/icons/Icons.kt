// Stand-in for Jetpack Compose material icons (not served here): icons known by name.
package androidx.compose.material.icons

import androidx.compose.ui.graphics.vector.ImageVector

/** The icon sets; each icon is an ImageVector named after its set and name (e.g. "Filled.Warning"). */
object Icons {
    object Filled
    object AutoMirrored {
        object Filled
    }
}

private val cache = HashMap<String, ImageVector>()

/** The icon named [name], one instance per name. */
fun materialIcon(name: String): ImageVector = synchronized(cache) { cache.getOrPut(name) { ImageVector(name) } }
