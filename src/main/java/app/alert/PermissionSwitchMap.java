package app.alert;

// Switch indices for the permission kinds.
public abstract class PermissionSwitchMap {
    /**
     * Indexed by PermissionKind ordinal and holding 1 to 7. An entry left at 0 means that kind has
     * no mapping.
     */
    public static final int[] $SwitchMap$app$alert$PermissionKind;

    static {
        int[] mapping = new int[PermissionKind.values().length];
        // A constant missing at run time leaves its entry at 0 instead of failing class
        // initialisation.
        try {
            mapping[PermissionKind.NOTIFICATIONS.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[PermissionKind.LOCATION.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[PermissionKind.BACKGROUND_LOCATION.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[PermissionKind.DND.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[PermissionKind.FULL_SCREEN.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[PermissionKind.BATTERY.ordinal()] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[PermissionKind.XIAOMI.ordinal()] = 7;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$app$alert$PermissionKind = mapping;
    }
}
