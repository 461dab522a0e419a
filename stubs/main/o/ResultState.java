// Stand-in for Compose foundation's ContextMenuState (Jetpack Compose, not served here) under the name the code uses: the menu's status, a state the composition reads.
package o;

public final class ResultState {
    public final androidx.compose.runtime.MutableState result =
            androidx.compose.runtime.StateKt.mutableStateOf(ResultValue.CLOSED, androidx.compose.runtime.StateKt.structuralEqualityPolicy());
}
