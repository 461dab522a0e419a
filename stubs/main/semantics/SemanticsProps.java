// Stand-in for androidx.compose.ui.semantics.SemanticsProperties (Jetpack Compose, not served here): a name the code gives it.
package semantics;

public final class SemanticsProps {
    private SemanticsProps() {}

    /** The InvisibleToUser property key. */
    public static final SemanticsKey excludedKey = new SemanticsKey(-1);
    /** The VerticalScrollAxisRange property key. */
    public static final SemanticsKey verticalRange = new SemanticsKey(-2);
}
