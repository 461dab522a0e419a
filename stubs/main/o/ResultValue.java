// Stand-in for Compose foundation's ContextMenuState.Status (Jetpack Compose, not served here) under the name the code uses: CLOSED, or a LoadedValue (Open at an offset).
package o;

public class ResultValue {
    public static final ResultValue CLOSED = new ResultValue();
}
