// Stand-in for androidx.compose.foundation.text.KeyboardOptions (Jetpack Compose, not served here): a name the code gives it.
package app.sync;

public class S_2 extends androidx.compose.foundation.text.KeyboardOptions {
    /** KeyboardOptions(keyboardType) as decompiled callers build it: the mask leaves the IME action at its default when bit 3 is set. */
    public S_2(int keyboardType, int imeAction, int mask) { super(keyboardType, (mask & 8) != 0 ? -1 : imeAction); }
}
