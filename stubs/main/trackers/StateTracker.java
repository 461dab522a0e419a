// Stand-in for WorkManager's ConstraintTracker (not served here) under the name the code uses: the current state its listeners are told of.
package trackers;

public class StateTracker {
    public volatile Object state;
}
