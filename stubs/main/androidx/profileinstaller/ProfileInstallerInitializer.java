// Stand-in for androidx.profileinstaller.ProfileInstallerInitializer (profileinstaller; the code only names the type).
package androidx.profileinstaller;

public class ProfileInstallerInitializer {
}
