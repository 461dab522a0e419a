package app.alert;

import androidx.compose.material.icons.IconsKt;

/**
 * The phone settings the setup wizard walks through, in its order (PermissionScreens.toCategory and
 * PermissionRequestAction go by ordinal). Title from the matching setup item, and an icon.
 */
public enum PermissionType {
    NOTIFICATIONS(PermissionInfo.NOTIFICATIONS, "Filled.Notifications"),
    LOCATION(PermissionInfo.LOCATION, "Filled.LocationOn"),
    BACKGROUND_LOCATION(PermissionInfo.BACKGROUND_LOCATION, "Filled.MyLocation"),
    DND(PermissionInfo.DND, "Filled.DoNotDisturbOn"),
    FULL_SCREEN(PermissionInfo.FULL_SCREEN, "Filled.Fullscreen"),
    BATTERY(PermissionInfo.BATTERY, "Filled.BatteryFull"),
    XIAOMI(PermissionInfo.XIAOMI, "Filled.Settings");

    public static final enums.EntryList entries = new enums.EntryList(values());

    public final String title;
    public final vector.ImageVector icon;

    PermissionType(PermissionInfo info, String icon) {
        this.title = info.title;
        this.icon = IconsKt.materialIcon(icon);
    }
}
