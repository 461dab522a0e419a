// Stand-in for the stdlib's outlined error throw (error(message)) under the name the code uses.
package app.alert2;

public final class ErrorHelpers {
    private ErrorHelpers() {}

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
