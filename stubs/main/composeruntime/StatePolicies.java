// Stand-in for Jetpack Compose's runtime: structuralEqualityPolicy() under this name.
package composeruntime;

public final class StatePolicies {
    public static final androidx.compose.runtime.StructuralEqualityPolicy structural = androidx.compose.runtime.StructuralEqualityPolicy.INSTANCE;

    private StatePolicies() {}
}
