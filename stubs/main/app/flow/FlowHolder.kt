// Stand-in for androidx.work.impl.constraints.WorkConstraintsTracker under the name the code uses: the constraint
// controllers whose states are combined for a work spec.
package app.flow

import kotlinx.coroutines.flow.Flow

class FlowHolder(val sources: List<Source>) {
    /** A constraint controller: whether it applies to a spec, and the flow of its constraint's state. */
    interface Source {
        fun matches(spec: store.WorkSpec): Boolean
        fun observe(): Flow<Any?>
    }
}
