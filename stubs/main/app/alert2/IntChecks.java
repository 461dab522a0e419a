// Stand-in for an outlined precondition on a count under the name the code uses (the code only hands it counts): rejects negative values.
package app.alert2;

public final class IntChecks {
    private IntChecks() {}

    public static void check(int value) {
        if (value < 0) {
            throw new IllegalArgumentException("Negative value: " + value);
        }
    }
}
