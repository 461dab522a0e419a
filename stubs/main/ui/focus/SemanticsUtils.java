// Stand-in for the semantics helpers of androidx.compose.ui (node eligibility) (Jetpack Compose, not served here): a name the code gives it.
package ui.focus;

public final class SemanticsUtils {
    private SemanticsUtils() {}

    /** Whether the node takes part in the search: it must not be marked invisible. */
    public static boolean isEligible(semantics.SemanticsNode node) {
        return !node.config.props.containsKey(semantics.SemanticsProps.excludedKey);
    }
}
