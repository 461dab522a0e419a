// Stand-in for a value object the code builds with one int (named after material3 ShapeDefaults; not a Compose call) (Jetpack Compose, not served here): a name the code gives it.
package shapes;

public class ShapeDefaults {
    public final int value;

    public ShapeDefaults(int value) { this.value = value; }
}
