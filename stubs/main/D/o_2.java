// Stand-in for androidx.compose.material3.ButtonColors (Jetpack Compose, not served here): a name the code gives it.
package D;

public interface o_2 {}
