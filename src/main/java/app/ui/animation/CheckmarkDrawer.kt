/*
 * A single function object whose behaviour is chosen by kind. Kind 0 draws a checkbox and its tick
 * into the b0.d_2 receiver. Any other kind passes each child, with the constraint at the same
 * index, to r.m_2.b. The seven constructor slots are untyped and cast differently per kind, so a
 * caller must supply the types that kind expects or a cast throws. In kind 0 the colors come from
 * State values, the two progress values from m.d0_2, and the paths and measurer from a
 * CheckmarkPathCache that is rebuilt on every call.
 */
package app.ui.animation

import androidx.compose.runtime.State
import app.alert2.D4
import app.alert2.F4
import app.alert2.I4
import app.alert2.p4_2

class CheckmarkDrawer(
    private val colorStart: Any,
    private val colorEnd: Any,
    private val colorCurrent: Any,
    private val progressA: Any,
    private val progressB: Any,
    private val pathHolder: Any,
    private val kind: Int,
) : (Any) -> Any {

    override fun invoke(o: Any): Any {
        return when (kind) {
            0 -> {
                val d = o as b0.d_2
                // The stroke width is floored to a whole value, for example 2.7 becomes 2.
                val w = Math.floor(d.J(CheckmarkSizes.strokeWidth).toDouble()).toFloat()
                val boxColorState = (colorStart as State<*>).value as Z.s_2
                val boxColor = boxColorState.a
                val borderColorState = (colorEnd as State<*>).value as Z.s_2
                val color = borderColorState.a
                val radius = d.J(CheckmarkSizes.cornerRadius)
                val half = w / 2.0f
                val borderStroke = b0.h_2(w, 0f, 0, 0, 30)
                val size = Y.f_2.d(d.d())
                val fill = b0.g_2.a

                // When Z.s_2.c reports true for the box and border colors, a single shape of full
                // size is drawn. Otherwise two shapes are drawn.
                if (Z.s_2.c(boxColor, color)) {
                    b0.d_2.q(d, boxColor, 0L, I4.a(size, size), D4.a(radius, radius), fill, 226)
                } else {
                    // Filled inner box, then the border stroke in its own color.
                    val topY = F4.a(w, w)
                    // For size 20, w 2 and radius 4, the fill sits at offset (2,2) with side 16
                    // and corner 2. The border sits at (1,1) with side 18 and corner 3. max keeps
                    // the fill corner at 0 or more when radius is less than w.
                    val bigSide = size - 2 * w
                    val bigSize = I4.a(bigSide, bigSide)
                    val inset = Math.max(0f, radius - w)
                    val inset2 = D4.a(inset, inset)
                    b0.d_2.q(d, boxColor, topY, bigSize, inset2, fill, 224)
                    val bottomY = F4.a(half, half)
                    val bigSide2 = size - w
                    val innerRadius = radius - half
                    b0.d_2.q(
                        d,
                        color,
                        bottomY,
                        I4.a(bigSide2, bigSide2),
                        D4.a(innerRadius, innerRadius),
                        borderStroke,
                        224
                    )
                }

                val tickColorState = (colorCurrent as State<*>).value as Z.s_2
                val tick = tickColorState.a
                val drawProgress = ((progressA as m.d0_2).n.value as Number).toFloat()
                val shapeProgress = ((progressB as m.d0_2).n.value as Number).toFloat()
                val stroke = b0.h_2(w, 0f, 2, 0, 26)
                val s2 = Y.f_2.d(d.d())
                // The tick's x positions are fixed at 0.2 and 0.8 of the size. Its y values and
                // middle x come from p4_2.b with shapeProgress. All coordinates are scaled by s2,
                // so for s2 = 20 the start point is (4, startY*20).
                val midX = p4_2.b(0.4f, 0.5f, shapeProgress)
                val midY = p4_2.b(0.7f, 0.5f, shapeProgress)
                val startY = p4_2.b(0.5f, 0.5f, shapeProgress)
                val endY = p4_2.b(0.3f, 0.5f, shapeProgress)

                val ref = pathHolder as CheckmarkPathCache
                (ref.checkPath as Z.h_2).e()
                val checkPath = ref.checkPath
                val androidCheckPath = checkPath as Z.h_2
                androidCheckPath.a.moveTo(0.2f * s2, startY * s2)
                val path = androidCheckPath.a
                path.lineTo(midX * s2, midY * s2)
                path.lineTo(0.8f * s2, s2 * endY)
                val measure = ref.pathMeasure
                val androidPath = if (checkPath != null) {
                    if (checkPath !is Z.h_2) {
                        throw UnsupportedOperationException("Unable to obtain android.graphics.Path")
                    }
                    checkPath.a
                } else {
                    null
                }
                measure.a.setPath(androidPath, false)
                val dst = ref.pathToDraw
                (dst as Z.h_2).e()
                // For example, a tick 30 long at drawProgress 0.5 copies the segment from 0 to 15.
                // At 0 nothing is copied, and at 1 the whole tick is.
                val length = measure.a.length
                // Only the drawn fraction of the checkmark is copied into the destination path.
                measure.a(0f, length * drawProgress, dst)

                d.r(ref.pathToDraw, tick, 1f, stroke, null, 3)
                Unit
            }
            else -> {
                val measure = o as p0.A
                @Suppress("UNCHECKED_CAST")
                val children = colorStart as Array<p0.B>
                // colorEnd is indexed by the children array's index, so that list must be at least
                // as long as the array.
                for ((index, child) in children.withIndex()) {
                    val constraint = (colorEnd as List<*>)[index] as p0.t_2
                    val dir = (colorCurrent as p0.w_2).layoutDirection
                    val w = (progressA as U3.r_2).g
                    val h = (progressB as U3.r_2).g
                    r.m_2.b(measure, child, constraint, dir, w, h, (pathHolder as r.o_2).a)
                }
                Unit
            }
        }
    }
}
