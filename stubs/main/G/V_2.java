// Stand-in for Jetpack Compose's runtime: the type of the Composer.Empty marker and of the structural-equality policy under a shortened name.
package G;

public interface V_2 {
    /** structuralEqualityPolicy() */
    androidx.compose.runtime.StructuralEqualityPolicy l = androidx.compose.runtime.StructuralEqualityPolicy.INSTANCE;
}
