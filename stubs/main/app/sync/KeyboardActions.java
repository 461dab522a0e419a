// Stand-in for androidx.compose.foundation.text.KeyboardActions (Jetpack Compose, not served here): a name the code gives it.
package app.sync;

public class KeyboardActions extends androidx.compose.foundation.text.KeyboardActions {
    /** KeyboardActions(onDone = action) as decompiled callers build it (mask 47 = every action but onDone left out). */
    @SuppressWarnings("unchecked")
    public KeyboardActions(int mask, Object onDone) {
        super((kotlin.jvm.functions.Function1) onDone, null, null, null, null, null);
    }
}
