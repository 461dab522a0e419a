// Stand-in for androidx.compose.ui.semantics.Role / SemanticsPropertyKey (Jetpack Compose, not served here): a name the code gives it.
package semantics;

public class SemanticsKey extends androidx.compose.ui.semantics.Role {
    /**
     * The code builds roles with this name (new SemanticsKey(3) is RadioButton) and also reads
     * semantics properties by it: an instance is a role and a property key at once.
     */
    public SemanticsKey(int value) { super(value); }
}
