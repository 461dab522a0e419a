/*
 * Runs, through k_2.b on the given scope, a handler that stops unless R0_2.b's result has an i
 * matching 3 or 4 under p_2.e. It then polls items with the same id until one has moved more than
 * f().b() from the start before f().f() has passed. If that happens and owner.v.a() holds, it
 * calls a() on that item and on each later match until none is left.
 */
package alert.flow

import l0.B
import l0.i_2
import l0.p_2
import l0.q_2
import l0.r_2
import p.R0_2
import app.alert2.k_2
import Y.c_2

class AlertSendStarter(
    private val owner: AlertController,
) {
    suspend operator fun invoke(scope: B) = k_2.b(scope) {
        val down = R0_2.b(this, true, i_2.Initial)
        if (!p_2.e(down.i, 3) &&
            !p_2.e(down.i, 4)
        ) return@b

        val start = down.c
        // The bounds are the two 32-bit halves of k.C: for k.C = (200 shl 32) or 80, c_2.d must be
        // in [0, 200) and c_2.e in [0, 80).
        val insideAlert =
            c_2.d(start) >= 0f && c_2.d(start) < (k.C shr 32).toInt() &&
                c_2.e(start) >= 0f && c_2.e(start) < (k.C and 0xffffffffL).toInt()

        val holdPass = if (owner.w || insideAlert) {
            i_2.Initial
        } else {
            i_2.Main
        }

        var pending: r_2?
        // Keep waiting while the same pointer stays pressed, within the slop and before the timeout.
        while (true) {
            pending = a(holdPass).a.firstOrNull {
                !it.b() && q_2.a(it.a, down.a) && it.d
            }
            if (pending == null) break
            // Because the check is >=, a time gap exactly equal to f().f() already counts as
            // expired, and the nulled pending makes the check below return.
            if (pending.b - down.b >= f().f()) {
                pending = null
                break
            }
            // Only this break leaves pending non-null, so a move of exactly f().b() keeps the loop
            // waiting.
            if (c_2.c(c_2.g(pending.c, start)) > f().b()) break
        }

        if (pending == null || !owner.v.a()) return@b

        pending.a()
        while (true) {
            val draft = a(i_2.Initial).a.firstOrNull {
                !it.b() && q_2.a(it.a, down.a) && it.d
            } ?: return@b
            draft.a()
        }
    }
}
