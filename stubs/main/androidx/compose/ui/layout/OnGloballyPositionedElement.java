// Stand-in for androidx.compose.ui.layout.OnGloballyPositionedElement (Jetpack Compose, not served here): a name the code gives it.
package androidx.compose.ui.layout;

public final class OnGloballyPositionedElement implements androidx.compose.ui.Modifier.Element {
    public final Object onGloballyPositioned;

    public OnGloballyPositionedElement(Object onGloballyPositioned) { this.onGloballyPositioned = onGloballyPositioned; }
}
