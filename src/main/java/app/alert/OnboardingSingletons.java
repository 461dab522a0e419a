package app.alert;

/** The registration steps' fixed contents, each built once. */
public final class OnboardingSingletons {
    private OnboardingSingletons() {}

    /** The arrow back to the previous step. */
    public static final O.a_2 backIcon = new O.a_2(-1418474522, ScreenTextLambda.PREVIOUS_STEP_ICON, false);
    /** What the phone sends and keeps, under the name step. */
    public static final O.a_2 nameNotice = new O.a_2(1295563401, AlertScreenContent.infoBoxPrivacyChecks, false);
    /** The link for a phone added to an existing account. */
    public static final O.a_2 linkLabel = new O.a_2(-1052807306, AlertScreenContent.alreadyHaveAccountLink, false);
    /** The padded screen shown by its preview. */
    public static final O.a_2 previewContent = new O.a_2(2072412541, AlertScreenContent.suspendedAccountScreen, false);
}
