package app.alert

import androidx.compose.runtime.MutableIntState

/** Adds [delta] to this state, as addToState(state, delta). */
fun MutableIntState.addToState(delta: Int) = addToState(this, delta)
