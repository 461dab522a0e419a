// Stand-in for androidx.compose.ui.focus.FocusOwnerImpl (Jetpack Compose, not served here): a name the code gives it.
package androidx.compose.ui.focus;

public class FocusOwnerImpl {
    /** Moves Compose focus in a direction: the stand-in has no Compose focus targets, so it moves nothing. */
    public Boolean focusSearch(int direction, ui.geometry.BoundsRect focusedRect, Object onFound) { return Boolean.FALSE; }

    /** Clears Compose focus (there is none to clear). */
    public boolean clearFocus(int direction, boolean force, boolean refreshFocusEvents) { return true; }
}
