// Stand-in for Jetpack Compose's runtime: the type of the Composer.Empty marker and of the structural-equality policy under this name.
package runtime;

public interface EmptyMarker {
    androidx.compose.runtime.StructuralEqualityPolicy defaultPolicy = androidx.compose.runtime.StructuralEqualityPolicy.INSTANCE;
    androidx.compose.runtime.StructuralEqualityPolicy STRUCTURAL = androidx.compose.runtime.StructuralEqualityPolicy.INSTANCE;
    androidx.compose.runtime.StructuralEqualityPolicy structuralEquality = androidx.compose.runtime.StructuralEqualityPolicy.INSTANCE;
}
