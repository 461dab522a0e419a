// Stand-in for androidx.compose.foundation.relocation.BringIntoViewRequester under the name the code uses.
package app.relocation

import androidx.compose.ui.geometry.Rect

/** Asks the scrolling parents to bring a rectangle of the node into view. */
fun interface VisibilityRequester {
    suspend fun reveal(rect: Rect)
}
