/*
 * Fixed colours for the neighbour's alert screen, each converted once by ContentColor.fromArgb.
 */
package app.alert;

import graphics.ContentColor;

/** Colours of the neighbour's alert screen (AlertScreen), packed. */
public abstract class Palette {
    public static final long accent = ContentColor.fromArgb(0xFFE3242BL);
    public static final long secondaryText = ContentColor.fromArgb(0xFF5A5550L);
    public static final long warningText = ContentColor.fromArgb(0xFFFFD166L);
    /**
     * callButton, discreetBackground and discreetText repeat the ARGB of AlertColors.sirenButton,
     * noticeBackground and noticeText(). These are separate copies, so editing one class does not
     * change the other.
     */
    public static final long callButton = ContentColor.fromArgb(0xFFC81E25L);
    public static final long discreetBackground = ContentColor.fromArgb(0xFFFFF1DCL);
    public static final long discreetText = ContentColor.fromArgb(0xFF6B3A00L);
    public static final long goButton = ContentColor.fromArgb(0xFF1E7A46L);
    public static final long headerBackground = ContentColor.fromArgb(0xFFB8141BL);
}
