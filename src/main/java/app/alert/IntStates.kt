package app.alert

import androidx.compose.runtime.MutableIntState

/** Adds [delta] to [state] (a negative delta subtracts). */
fun addToState(state: MutableIntState, delta: Int) {
    state.intValue += delta
}
