// Stand-in for Jetpack Compose's runtime (not served here): the Composer.Empty marker object.
package androidx.compose.runtime;

/** What rememberedValue() returns where nothing is remembered yet (Composer.Companion.getEmpty()). */
public final class EmptySlot implements G.V_2, runtime.EmptyMarker, runtime.RuntimeToken, runtime.EmptySlot, runtime.EmptyValue,
        app.runtime.EmptyMarker {
    public static final EmptySlot INSTANCE = new EmptySlot();

    private EmptySlot() {}

    @Override
    public String toString() {
        return "Empty";
    }
}
