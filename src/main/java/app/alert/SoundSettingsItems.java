/*
 * Holds five shared O.a_2 constants, each built from a fixed integer key, a content value from
 * AlertScreenContent or ReferentHeaderContent, and false.
 */
package app.alert;

public abstract class SoundSettingsItems {
    public static final O.a_2 alertSoundOption = new O.a_2(-635837261, AlertScreenContent.readCharterLink, false);
    public static final O.a_2 alertSoundAction = new O.a_2(-383879434, ReferentHeaderContent.backButtonContent, false);
    public static final O.a_2 nightSoundOption = new O.a_2(1047651514, AlertScreenContent.okLink, false);
    public static final O.a_2 nightSoundAction = new O.a_2(-881363256, ReferentHeaderContent.charterContent, false);
    public static final O.a_2 volumeOption = new O.a_2(877839910, AlertScreenContent.okButton, false);
}
