// Stand-in for androidx.work.impl.constraints.WorkConstraintsTrackerKt.listen (work-runtime).
package app.flow

import android.content.Context
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

object ConstraintListening {
    /** Tells the listener whether the spec's constraints hold, at once and at each change (checked every 30 s). */
    @JvmStatic
    fun listen(context: Context, spec: store.WorkSpec, dispatcher: CoroutineDispatcher, listener: StateListener): Job =
        CoroutineScope(dispatcher).launch {
            var last: Boolean? = null
            while (isActive) {
                val met = spec.constraints.areMet(context)
                if (met != last) {
                    last = met
                    listener.onConstraintsStateChanged(spec, met)
                }
                delay(30_000L)
            }
        }
}
