// Stand-in for androidx.compose.material3.CardColors (Jetpack Compose, not served here): a name the code gives it.
package D;

public interface x_2 {}
