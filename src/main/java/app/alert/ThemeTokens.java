/*
 * Builds nine ComposableLambda instances once, in the static initializer. Each comes from a fixed
 * int key and a content from ButtonContents or SectionContents, with false as the third argument.
 * Eight of them are exposed a second time under other names. The second names refer to the very
 * same objects, so the two fields of each pair are always identical.
 */
package app.alert;

import composition.ComposableLambda;

public abstract class ThemeTokens {
    public static final ComposableLambda removeTrustedContactButton;
    public static final ComposableLambda addDeviceButton;
    public static final ComposableLambda finishedButton;
    public static final ComposableLambda headerContent;
    public static final ComposableLambda defineHomeButton;
    public static final ComposableLambda scanCodeButton;
    public static final ComposableLambda footerContent;
    public static final ComposableLambda validateCodeButton;
    public static final ComposableLambda backFromCodeButton;

    // The same lambdas under the names the device screens (DevicePairingContent, DevicesScreen) use.
    public static final ComposableLambda captionStyle;
    public static final ComposableLambda acceptButton;
    public static final ComposableLambda subtitleStyle;
    public static final ComposableLambda headlineStyle;
    public static final ComposableLambda displayStyle;
    public static final ComposableLambda titleStyle;
    public static final ComposableLambda bodyStyle;
    public static final ComposableLambda overlineStyle;

    static {
        removeTrustedContactButton = new ComposableLambda(-1629540188, ButtonContents.RemoveTrustedContactButton, false);
        addDeviceButton = new ComposableLambda(952306273, ButtonContents.AddDeviceButton, false);
        finishedButton = new ComposableLambda(178646237, ButtonContents.FinishedButton, false);
        headerContent = new ComposableLambda(-50799946, SectionContents.Header, false);
        defineHomeButton = new ComposableLambda(-115204332, ButtonContents.DefineHomeButton, false);
        scanCodeButton = new ComposableLambda(453010641, ButtonContents.ScanCodeButton, false);
        // footerContent is the one lambda that has no second name.
        footerContent = new ComposableLambda(-501232409, SectionContents.Footer, false);
        validateCodeButton = new ComposableLambda(-1745627139, ButtonContents.ValidateCodeButton, false);
        backFromCodeButton = new ComposableLambda(80225828, ButtonContents.BackFromCodeButton, false);
        // The aliases are assigned after all nine originals, so each copies an instance that is
        // already built. The pairs run captionStyle to defineHomeButton, acceptButton to
        // scanCodeButton and so on, as listed.
        captionStyle = defineHomeButton;
        acceptButton = scanCodeButton;
        subtitleStyle = headerContent;
        headlineStyle = validateCodeButton;
        displayStyle = finishedButton;
        titleStyle = removeTrustedContactButton;
        bodyStyle = addDeviceButton;
        overlineStyle = backFromCodeButton;
    }
}
