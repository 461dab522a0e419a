/*
 * Creates six shared O.a_2 instances once, when the class loads. Each is built from a fixed
 * integer key, one style-content constant and the flag false. Because the fields are public static
 * final, every user shares the same six instances.
 */
package app.alert;

public abstract class DefaultButtonStyles {
    public static final O.a_2 bigButtonStyle;
    public static final O.a_2 dangerButtonStyle;
    public static final O.a_2 ghostButtonStyle;
    public static final O.a_2 iconButtonStyle;
    public static final O.a_2 outlineButtonStyle;
    public static final O.a_2 smallButtonStyle;

    static {
        StyleContents bigButton = StyleContents.bigButton;
        bigButtonStyle = new O.a_2(207603014, bigButton, false);
        StyleContents dangerButton = StyleContents.dangerButton;
        dangerButtonStyle = new O.a_2(-1301292305, dangerButton, false);
        StyleContents ghostButton = StyleContents.ghostButton;
        ghostButtonStyle = new O.a_2(2120780195, ghostButton, false);
        StyleContents iconButton = StyleContents.iconButton;
        iconButtonStyle = new O.a_2(947986150, iconButton, false);
        StyleContents outlineButton = StyleContents.outlineButton;
        outlineButtonStyle = new O.a_2(-1183364572, outlineButton, false);
        // smallButtonStyle is the only one whose content comes from ExtraStyleContents.
        ExtraStyleContents smallButton = ExtraStyleContents.smallButton;
        smallButtonStyle = new O.a_2(-225338945, smallButton, false);
    }
}
