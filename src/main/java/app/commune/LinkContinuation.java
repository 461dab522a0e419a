/*
 * Holds the saved state of SurveyRepository.deleteAccount between suspensions. Its l method
 * records the result and re-enters that method with this object.
 */
package app.commune;

/** Suspension state of {@link SurveyRepository#deleteAccount}. */
public final class LinkContinuation extends M3.c_2 {
    public SurveyRepository owner;
    public Object result;
    public int state;
    public final SurveyRepository source;

    public LinkContinuation(SurveyRepository surveyRepository, M3.c_2 continuation) {
        super(continuation);
        this.source = surveyRepository;
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        // Sets the sign bit of state without touching its lower bits, then calls back with null in
        // place of the first argument.
        this.state |= Integer.MIN_VALUE;
        return source.deleteAccount(null, this);
    }
}
