// Stand-in for the receiver of a call's outcome and code under the name the code uses.
package coroutines;

public interface CallbackTarget {
    void onResult(outcomes.Outcome outcome, int code);
}
