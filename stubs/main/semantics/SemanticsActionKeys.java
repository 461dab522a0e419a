// Stand-in for androidx.compose.ui.semantics.SemanticsActions (Jetpack Compose, not served here): a name the code gives it.
package semantics;

public final class SemanticsActionKeys {
    private SemanticsActionKeys() {}

    /** The ScrollBy action key. */
    public static final SemanticsKey scrollBy = new SemanticsKey(-3);
}
