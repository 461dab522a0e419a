// Stand-in for androidx.compose.ui.semantics.Role (Jetpack Compose, not served here): a name the code gives it.
package semantics;

public class SemanticRole extends androidx.compose.ui.semantics.Role {
    public SemanticRole(int value) { super(value); }
}
