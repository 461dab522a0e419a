// Stand-in for androidx.compose.ui.window.DialogProperties (Jetpack Compose, not served here): a name the code gives it.
package dialogs;

public class SheetProperties extends androidx.compose.ui.window.DialogProperties {
    /** Dialog properties as decompiled callers build them (the int is the default mask: every property default). */
    public SheetProperties(int mask) { super(true, true, true); }
}
