/*
 * Packed colour constants for the onboarding and contact screens, each built once with
 * ContentColor.fromArgb from ARGB values that AlertColors repeats. Primary and Muted alias TEXT
 * and secondaryText.
 */
package app.alert;

import graphics.ContentColor;

/** Colours of the onboarding and contact screens, packed. */
public abstract class AppColors {
    public static final long TEXT = ContentColor.fromArgb(0xFF121212L);
    public static final long Primary = TEXT;
    public static final long secondaryText = ContentColor.fromArgb(0xFF5A5550L);
    public static final long Muted = secondaryText;
    public static final long Secondary = ContentColor.fromArgb(0xFF1E7A46L);
    public static final long Error = ContentColor.fromArgb(0xFFC81E25L);
    public static final long accent = ContentColor.fromArgb(0xFFE3242BL);
}
