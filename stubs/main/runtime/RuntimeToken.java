// Stand-in for Jetpack Compose's runtime: the type of the Composer.Empty marker and of the structural-equality policy under this name.
package runtime;

public interface RuntimeToken {
    androidx.compose.runtime.StructuralEqualityPolicy STRUCTURAL_EQUALITY = androidx.compose.runtime.StructuralEqualityPolicy.INSTANCE;
}
