package app.alert;

// The share offer card's singleton lambda, registered under its Compose group key.
public abstract class ShareCardLambdas {
    /** "Ne plus me proposer". */
    public static final O.a_2 textButtonContent = new O.a_2(1470126381, AlertScreenContent.stopAlertsLink, false);
}
