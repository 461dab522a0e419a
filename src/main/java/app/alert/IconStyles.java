package app.alert;

/**
 * Four shared icon styles, each built once at class load from a fixed integer key and a
 * StyleContents entry.
 */
public abstract class IconStyles {
    public static final O.a_2 bottomStyle;
    public static final O.a_2 footerStyle;
    public static final O.a_2 middleStyle;
    public static final O.a_2 topStyle;

    static {
        StyleContents bottom = StyleContents.bottom;
        bottomStyle = new O.a_2(851711004, bottom, false);
        StyleContents footer = StyleContents.footer;
        footerStyle = new O.a_2(-1115065359, footer, false);
        StyleContents middle = StyleContents.middle;
        middleStyle = new O.a_2(-1033494949, middle, false);
        StyleContents top = StyleContents.top;
        topStyle = new O.a_2(-1134646554, top, false);
    }
}
