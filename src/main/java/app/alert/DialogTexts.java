package app.alert;

// The texts of the deletion dialog's last steps, registered under their Compose group keys.
public abstract class DialogTexts {
    /** The deletion failed: check the connection and try again. */
    public static final O.a_2 confirmText = new O.a_2(-1018405281, ScreenTextLambda.DELETION_FAILED_TEXT, false);
    /** The account is suspended: write to the team to delete it. */
    public static final O.a_2 doneText = new O.a_2(-1240137502, ScreenTextLambda.ACCOUNT_SUSPENDED_TEXT, false);
}
