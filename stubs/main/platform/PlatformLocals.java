// Stand-in for androidx.compose.ui.platform (the Android composition locals of a view) (Jetpack Compose, not served here): a name the code gives it.
package platform;

public interface PlatformLocals {}
