/*
 * Colour values for these screens, as static constants: some copied from PaletteColors, the others
 * built once with ContentColor.fromArgb, plus aliases that share another constant's value. The
 * accessor methods hand some of these values to callers, sometimes under a different name than the
 * field.
 */
package app.alert;

import graphics.ContentColor;

/**
 * Colours of the alert, setup and settings screens (packed as the Java screens use them), from the
 * app's palette: the color* names are PaletteColors' own.
 */
public abstract class AlertColors {
    public static final long colorOutline = PaletteColors.colorOutline;
    public static final long colorInfo = PaletteColors.colorInfo;
    public static final long colorSecondary = PaletteColors.colorSecondary;
    public static final long colorSurface = PaletteColors.colorSurface;
    public static final long colorSurfaceVariant = PaletteColors.colorSurfaceVariant;
    public static final long colorBorder = PaletteColors.colorBorder;
    public static final long colorOnSurface = PaletteColors.colorOnSurface;
    public static final long colorTertiary = PaletteColors.colorTertiary;

    /**
     * The aliases below take the value of the field they name when the class initialises, so a new
     * ARGB here also changes primary, actionButton and what duress() returns.
     */
    public static final long textColor = ContentColor.fromArgb(0xFF121212L);
    public static final long secondaryText = ContentColor.fromArgb(0xFF5A5550L);
    public static final long hint = secondaryText;
    public static final long statusText = secondaryText;
    public static final long accent = ContentColor.fromArgb(0xFFE3242BL);
    /**
     * Both result and the method primary() hand out this value, not accent.
     */
    public static final long accentColor = ContentColor.fromArgb(0xFF1E7A46L);
    public static final long result = accentColor;
    /**
     * The field primary holds textColor, while the method primary() returns accentColor, so the
     * two give different colours.
     */
    public static final long primary = textColor;
    public static final long actionButton = textColor;
    public static final long sirenButton = ContentColor.fromArgb(0xFFC81E25L);
    /**
     * errorText and danger() give the same value as sirenButton.
     */
    public static final long errorText = sirenButton;
    public static final long warningColor = ContentColor.fromArgb(0xFFB45309L);
    public static final long surface = ContentColor.fromArgb(0xFFF4F2EFL);
    public static final long iconBackground = surface;
    public static final long divider = ContentColor.fromArgb(0xFFE4E0DBL);
    public static final long outline = divider;
    public static final long noticeBackground = ContentColor.fromArgb(0xFFFFF1DCL);

    /**
     * Returns the red accent field; the name-alike field accentColor is a different value.
     */
    public static long accent() {
        return accent;
    }

    /** Go and resolve buttons. */
    public static long primary() {
        return accentColor;
    }

    public static long danger() {
        return sirenButton;
    }

    /** An alert raised under duress. */
    public static long duress() {
        return textColor;
    }

    /**
     * This comes from PaletteColors rather than from a fixed ARGB here, so it follows whatever
     * that class holds.
     */
    public static long alertBackground() {
        return colorOutline;
    }

    public static long mutedText() {
        return secondaryText;
    }

    /**
     * Unlike the other accessors, this builds its value again on each call instead of reading a
     * constant. It uses the same ARGB as Palette.discreetText.
     */
    public static long noticeText() {
        return ContentColor.fromArgb(0xFF6B3A00L);
    }
}
