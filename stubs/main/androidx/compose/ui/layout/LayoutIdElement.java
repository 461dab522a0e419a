// Stand-in for androidx.compose.ui.layout.LayoutIdElement (Jetpack Compose, not served here): a name the code gives it.
package androidx.compose.ui.layout;

public final class LayoutIdElement implements androidx.compose.ui.Modifier.Element {
    public final Object layoutId;

    public LayoutIdElement(Object layoutId) { this.layoutId = layoutId; }
}
