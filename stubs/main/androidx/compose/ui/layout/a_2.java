// Stand-in for androidx.compose.ui.layout.OnGloballyPositionedModifierKt.onGloballyPositioned (Jetpack Compose, not served here): a name the code gives it.
package androidx.compose.ui.layout;

public final class a_2 {
    private a_2() {}

    /** modifier.onGloballyPositioned(onPositioned): the stand-in lays out natively and reports no coordinates. */
    public static androidx.compose.ui.AliasedModifier d(androidx.compose.ui.Modifier modifier, Object onPositioned) {
        return modifier.then(new OnGloballyPositionedElement(onPositioned));
    }
}
