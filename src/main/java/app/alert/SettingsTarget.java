/*
 * Settings destinations in declaration order, so ordinals run from 0 for NOTIFS to 15 for
 * PROCHE_DE. The static fields after the list are references to existing constants, not new
 * entries, so values() still returns sixteen items and HISTORY == NOTIFS holds by identity.
 */
package app.alert;

public enum SettingsTarget {
    NOTIFS,
    NIGHT_SOUNDS,
    SOUND_TEST,
    SOUND,
    READY,
    OPTIMIZE,
    UPDATE,
    CONTACTS,
    PINS,
    BUTTON,
    DEVICES,
    PRIVACY,
    COMMUNE,
    ACCOUNT,
    PROCHES,
    PROCHE_DE;

    // The same pages under the names the Kotlin settings tab (SettingsScreens.kt) gives them.
    public static final SettingsTarget HISTORY = NOTIFS;
    public static final SettingsTarget LAST_ALERT = SOUND_TEST;
    public static final SettingsTarget RINGTONE = SOUND;
    public static final SettingsTarget PHONE_READY = READY;
    public static final SettingsTarget PERMISSIONS = OPTIMIZE;
    public static final SettingsTarget BUTTONS = BUTTON;
    public static final SettingsTarget TOWN = COMMUNE;
    public static final SettingsTarget LINKED_RELATIVES = PROCHES;
    public static final SettingsTarget RELATIVE_OF = PROCHE_DE;

    private SettingsTarget() {
    }
}
