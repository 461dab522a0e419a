package app.alert2

import androidx.compose.runtime.MutableState

/** Sets a Compose boolean state from code that holds it as a plain MutableState. */
object TypingTaskOwner {
    @JvmStatic
    fun updateState(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }
}
