package app.commune;

/** The terms ask nothing: the accepted version is the required one and nothing new is coming. */
public final class TermsStatus implements AlertState {
    public static final TermsStatus INSTANCE = new TermsStatus();

    private TermsStatus() {}

    @Override
    public String toString() {
        return "TermsStatus";
    }
}
