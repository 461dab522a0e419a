// Stand-in for androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt.SelectionHandle (Jetpack Compose, not served here): a name the code gives it.
package handle;

public final class SelectionHandles {
    private SelectionHandles() {}

    /** A text selection handle: takes its modifier's room (the stand-in's EditText draws its own handles). */
    public static void Handle(offset.OffsetProvider offsetProvider, androidx.compose.ui.Modifier modifier, long color, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.foundation.layout.LayoutsKt.Spacer(modifier, composer, 0);
    }
}
