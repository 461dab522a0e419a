// Stand-in for androidx.work.impl.constraints.OnConstraintsStateChangedListener.
package app.flow;

public interface StateListener {
    /** state: whether the spec's constraints hold now (Boolean). */
    void onConstraintsStateChanged(store.WorkSpec spec, Object state);
}
