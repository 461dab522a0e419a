// Stand-in for material3 checkbox internals under the names the code uses: its sizes (Dp values) and the paths its
// tick is drawn with.
package app.ui.animation

import android.graphics.PathMeasure

object CheckmarkSizes {
    const val strokeWidth = 2f
    const val cornerRadius = 2f
}

class CheckmarkPathCache {
    val checkPath: Any? = Z.h_2()
    val pathMeasure = Measure()
    val pathToDraw = Z.h_2()

    /** An AndroidPathMeasure: a = the android PathMeasure; a(start, stop, dst) = getSegment into dst. */
    class Measure {
        val a = PathMeasure()
        fun a(start: Float, stop: Float, destination: Any?): Boolean = a.getSegment(start, stop, (destination as Z.h_2).a, true)
    }
}
