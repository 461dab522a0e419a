// Stand-in for kotlinx.coroutines.internal.Symbol (internal, final) under the name the code uses: a named marker object.
package markers;

public final class Marker {
    public final String name;

    public Marker(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "<" + name + ">";
    }
}
