/*
 * Creates three shared O.a_2 instances once, when the class loads. Each pairs a fixed integer key
 * with one style-content constant and the flag false.
 */
package app.alert;

public abstract class ColorStyles {
    public static final O.a_2 primaryStyle;
    public static final O.a_2 secondaryStyle;
    public static final O.a_2 tertiaryStyle;

    static {
        StyleContents primary = StyleContents.primary;
        primaryStyle = new O.a_2(2121901989, primary, false);
        StyleContents secondary = StyleContents.secondary;
        secondaryStyle = new O.a_2(1498620387, secondary, false);
        // The third style takes its content from ExtraStyleContents rather than StyleContents.
        ExtraStyleContents tertiary = ExtraStyleContents.tertiary;
        tertiaryStyle = new O.a_2(-1419350589, tertiary, false);
    }
}
