package app.alert;

/**
 * Declaration order fixes each ordinal, so reordering changes any value stored or compared by
 * ordinal.
 */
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

    private SettingsTarget() {
    }
}
