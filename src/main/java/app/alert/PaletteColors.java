/*
 * Holds the app's colour constants as longs made by ContentColor.fromArgb from ARGB values. It
 * also holds alias names that point at the same values and a few getters that return them. Every
 * value is fixed once the class is initialized.
 */
package app.alert;

import graphics.ContentColor;

public abstract class PaletteColors {
    public static final long colorSurfaceVariant;
    public static final long colorOutline = ContentColor.fromArgb(4290253851L);
    public static final long colorPrimary = ContentColor.fromArgb(4291304997L);
    public static final long colorError = ContentColor.fromArgb(4294829028L);
    public static final long colorWarning = ContentColor.fromArgb(4294960357L);
    public static final long colorSuccess = ContentColor.fromArgb(4279374354L);
    public static final long colorInfo = ContentColor.fromArgb(4284110160L);
    public static final long colorAccent = ContentColor.fromArgb(4294243055L);
    public static final long colorTertiary = ContentColor.fromArgb(4293189851L);
    public static final long colorSecondary = ContentColor.fromArgb(4280187462L);
    public static final long colorBackground = ContentColor.fromArgb(4293457388L);
    public static final long colorSurface = ContentColor.fromArgb(4279522093L);
    public static final long colorOnSurface = ContentColor.fromArgb(4290007817L);
    public static final long colorHighlight = ContentColor.fromArgb(4294963676L);
    public static final long colorMuted = ContentColor.fromArgb(4285217280L);
    public static final long colorBorder = ContentColor.fromArgb(4280110808L);
    public static final int DEFAULT_INDEX = 0;
    // The same palette under the names the relatives, sharing, test and first-aid screens use.
    public static final long primary = ContentColor.fromArgb(4279374354L);
    /**
     * Aliases copy the referenced value at class initialization, in declaration order. Changing
     * colorInfo, colorPrimary, colorSecondary, colorOnSurface, colorHighlight or colorAccent
     * therefore changes every alias below that names it.
     */
    public static final long secondaryText = colorInfo;
    /**
     * Same ARGB argument as colorSurfaceVariant, which is set in the static block.
     */
    public static final long accent = ContentColor.fromArgb(4293076011L);
    public static final long danger = colorPrimary;
    public static final long emergency = colorPrimary;
    public static final long colorRing = colorPrimary;
    public static final long success = colorSecondary;
    public static final long pending = colorOnSurface;
    public static final long warning = colorOnSurface;
    public static final long warningBackground = colorHighlight;
    public static final long linkButton = colorSecondary;
    public static final long shareAccent = colorSecondary;
    public static final long offerDialogStyle = colorAccent;

    static {
        // Runs after all the field initializers above, because static initialization follows
        // textual order.
        long jD = ContentColor.fromArgb(4293076011L);
        colorSurfaceVariant = jD;
    }

    public static long getBorderColor() {
        return colorBorder;
    }

    public static long getInfoColor() {
        return colorInfo;
    }

    public static long getMutedColor() {
        return colorMuted;
    }

    /**
     * Backed by colorOutline; there is no separate on-primary field.
     */
    public static long getOnPrimaryColor() {
        return colorOutline;
    }

    public static long getPrimaryColor() {
        return colorPrimary;
    }

    public static long getSecondaryColor() {
        return colorSecondary;
    }

    public static long getSuccessColor() {
        return colorSuccess;
    }
}
