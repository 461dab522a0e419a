// Stand-in for androidx.compose.material3.ButtonDefaults.buttonColors (Jetpack Compose, not served here): a name the code gives it.
package D;

public final class p_2 {
    private p_2() {}

    /** ButtonDefaults.buttonColors(containerColor). */
    public static androidx.compose.material3.ButtonColors a(long containerColor, androidx.compose.runtime.Composer composer) {
        return androidx.compose.material3.ButtonDefaults.INSTANCE.buttonColors(containerColor, 0L, 0L, 0L, composer, 0, 14);
    }
}
