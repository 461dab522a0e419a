// Stand-in for Jetpack Compose's runtime (not served here): the default state mutation policy.
package androidx.compose.runtime;

import java.util.Objects;

/** A write is a change when the new value is not equals() to the old one. */
public final class StructuralEqualityPolicy implements SnapshotMutationPolicy<Object>, G.V_2, runtime.EmptyMarker,
        runtime.RuntimeToken, runtime.EmptySlot, runtime.EmptyValue, app.runtime.EmptyMarker {
    public static final StructuralEqualityPolicy INSTANCE = new StructuralEqualityPolicy();

    private StructuralEqualityPolicy() {}

    @Override
    public boolean equivalent(Object a, Object b) {
        return Objects.equals(a, b);
    }

    @Override
    public Object merge(Object previous, Object current, Object applied) {
        return null;
    }

    @Override
    public String toString() {
        return "StructuralEqualityPolicy";
    }
}
