// Stand-in for androidx.work.impl.constraints.ConstraintsState.ConstraintsMet under the name the code uses: the state
// of constraints that hold, which a combined state keeps only when every part holds.
package app.flow

object NeutralState
