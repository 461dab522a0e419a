// Stand-in for androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt.pointerInput (Jetpack Compose, not served here): a name the code gives it.
package l0;

public final class v_2 {
    private v_2() {}

    /** modifier.pointerInput(key, block). */
    @SuppressWarnings("unchecked")
    public static androidx.compose.ui.AliasedModifier a(androidx.compose.ui.Modifier modifier, Object key, Object block) {
        return androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt.pointerInput(modifier, key, (kotlin.jvm.functions.Function2) block);
    }
}
