package screens;

/** The sub-pages of the settings tab (SettingsScreens.kt), each opened in place of the list. */
public enum SettingsPage {
    HISTORY,
    LAST_ALERT,
    NIGHT_SOUNDS,
    RINGTONE,
    PHONE_READY,
    PERMISSIONS,
    UPDATE,
    CONTACTS,
    PINS,
    BUTTONS,
    DEVICES,
    PRIVACY,
    TOWN,
    ACCOUNT,
    LINKED_RELATIVES,
    RELATIVE_OF
}
