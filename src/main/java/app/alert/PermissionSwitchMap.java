/*
 * Fills a table from PermissionType ordinals to case numbers once, at class initialization, so
 * code can switch on permission kinds through a plain int.
 */
package app.alert;

// Switch indices for the permission kinds.
public abstract class PermissionSwitchMap {
    /**
     * Indexed by PermissionType ordinal and holding 1 to 7. An entry left at 0 means that kind has
     * no mapping.
     */
    public static final int[] $SwitchMap$app$alert$PermissionType;

    static {
        // Sized from the current PermissionType constants, so every ordinal is a valid index.
        int[] mapping = new int[PermissionType.values().length];
        // Each store sits in its own try. A constant absent at run time (NoSuchFieldError) leaves
        // only its own entry at 0, while the rest are still filled.
        try {
            mapping[PermissionType.NOTIFICATIONS.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[PermissionType.LOCATION.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[PermissionType.BACKGROUND_LOCATION.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[PermissionType.DND.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[PermissionType.FULL_SCREEN.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[PermissionType.BATTERY.ordinal()] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[PermissionType.XIAOMI.ordinal()] = 7;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$app$alert$PermissionType = mapping;
    }
}
