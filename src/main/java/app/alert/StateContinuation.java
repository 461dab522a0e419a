package app.alert;

import org.json.JSONException;
import app.alert.api.ApiException;
import app.alert2.ArrivalScreens;
import app.commune.AlertSettings;

/**
 * Continuation of ArrivalScreens.postArrival; keeps its locals across
 * suspension points.
 */
public final class StateContinuation extends M3.c_2 {

    /** Label of the state machine; the sign bit marks a resumed call. */
    public int flags;
    /**
     * state, sortBy and holder keep postArrival's locals while it is suspended.
     */
    public AlertSettings state;
    public String sortBy;
    public G.b0_2 holder;
    /** Result passed in on resumption. */
    public Object result;

    public StateContinuation(K3.d_2 completion) {
        super(completion);
    }

    @Override
    public final Object l(Object resume) throws JSONException, ApiException {
        // Sets the resume marker and re-enters postArrival; its JSON and API exceptions propagate
        // to the caller.
        this.result = resume;
        this.flags = this.flags | Integer.MIN_VALUE;
        return ArrivalScreens.postArrival(null, null, null, null, null, this);
    }
}
