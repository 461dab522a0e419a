/*
 * Holds the saved locals of SurveyRepository.submitDeletionWithRetry between suspensions. Its l
 * method stores the resumed result and calls that method again, passing this object.
 */
package app.commune;

/** Suspension state of {@link SurveyRepository#submitDeletionWithRetry}. */
public final class AlertContinuation extends M3.c_2 {
    public SurveyRepository owner;
    public AlertSettings settings;
    public Object result;
    public int labelState;
    public final SurveyRepository source;

    public AlertContinuation(SurveyRepository surveyRepository, M3.c_2 continuation) {
        super(continuation);
        this.source = surveyRepository;
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        // Sets the sign bit of labelState and keeps its lower bits, then re-enters with a null
        // first argument, so only the state stored here reaches the call.
        this.labelState |= Integer.MIN_VALUE;
        return source.submitDeletionWithRetry(null, this);
    }
}
