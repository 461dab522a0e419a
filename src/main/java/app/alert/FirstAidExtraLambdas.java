package app.alert;

/**
 * Composable lambda singleton wrapping {@link AlertScreenContent#declineLink}.
 */
public abstract class FirstAidExtraLambdas {

    /**
     * Created once when the class loads and shared by every caller.
     */
    public static final O.a_2 lambda1 = new O.a_2(149377011, AlertScreenContent.declineLink, false);
}
