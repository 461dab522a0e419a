/*
 * Works out a box for the selection's offset after session.toDisplayed maps it, then passes it to
 * scope.reveal: the character at that offset, the one before it at the end of the text, or a thin
 * box when the text is empty.
 */
package app.sync

import app.geometry.Box
import app.input.FieldValue
import app.input.OffsetMap
import app.relocation.VisibilityRequester
import app.text.Ranges
import kotlinx.coroutines.CoroutineScope

class TileRectLoader(
    private val scope: VisibilityRequester,
    private val tileLoader: FieldValue,
    private val mapState: FieldState,
    private val locationSource: LayoutHolder,
    private val session: OffsetMap,
) {
    suspend operator fun invoke(tileRepo: CoroutineScope) {
        val tileCache = mapState.renderer
        val cachedState = locationSource.result
        val drawInstructions = session.toDisplayed(Ranges.max(tileLoader.selection))
        val tileLevel = if (drawInstructions < cachedState.input.text.text.length) {
            cachedState.boundingBox(drawInstructions)
        } else if (drawInstructions != 0) {
            cachedState.boundingBox(drawInstructions - 1)
        } else {
            // Empty text: a one pixel wide box as tall as the default line height.
            val zoom = tileCache.density
            val cameraPosition = TextSizing.defaultSize(tileCache.style, zoom, tileCache.fontResolver)
            // Masking keeps the low 32 bits of the Long from defaultSize, which becomes the box
            // height.
            Box(0.0f, 0.0f, 1.0f, (cameraPosition and 0xffffffffL).toInt().toFloat())
        }
        scope.reveal(tileLevel)
    }
}
