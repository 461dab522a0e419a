// Stand-in for Jetpack Compose UI graphics (not served here): vector images, known by their name.
package androidx.compose.ui.graphics.vector

/** A vector image; the stand-in keeps only its name (e.g. "Filled.Warning"). */
class ImageVector(val name: String) : f0.f_2, icons.IconImage, vector.ImageVector {
    override fun toString() = name
}
