package app.alert;

/**
 * The reception checks of the setup page, in the order ActionHandler goes by (ordinal): push,
 * notifications, "Ne pas déranger", full screen, battery, unused-app restrictions.
 */
public enum PermissionStep {
    PUSH(PermissionInfo.PUSH),
    NOTIFICATIONS(PermissionInfo.NOTIFICATIONS),
    DND(PermissionInfo.DND),
    FULL_SCREEN(PermissionInfo.FULL_SCREEN),
    BATTERY(PermissionInfo.BATTERY),
    UNUSED_APP_RESTRICTIONS("Ne pas suspendre l'app", "Android met en pause les applis peu utilisées : l'application doit rester active.");

    public final String label;
    public final String description;

    PermissionStep(PermissionInfo info) {
        this(info.title, info.description);
    }

    PermissionStep(String label, String description) {
        this.label = label;
        this.description = description;
    }
}
