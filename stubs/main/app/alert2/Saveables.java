// Stand-in for Jetpack Compose's runtime-saveable: rememberSaveable under this name (the saver is not used: nothing is saved).
package app.alert2;

public final class Saveables {
    private Saveables() {}

    /** rememberSaveable(*inputs, init) with the compiled default mask (bit 1 saver, bit 2 key). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object rememberSaveable(Object[] inputs, Object saver, kotlin.jvm.functions.Function0 init,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        return androidx.compose.runtime.saveable.RememberSaveableKt.rememberSaveable(inputs, null, null, init, composer, changed, defaults | 6);
    }
}
