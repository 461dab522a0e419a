// Stand-in for kotlin.collections.builders.MapBuilder under the name the code uses (b = build): extends builders.BuildableMap.
package I3;

public final class g_2 extends builders.BuildableMap {
    /** build */
    public java.util.Map b() {
        return build();
    }
}
