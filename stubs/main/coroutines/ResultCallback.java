// Stand-in for a call-outcome callback (outcome and code) under the name the code uses.
package coroutines;

public interface ResultCallback {
    void onResult(outcomes.Outcome outcome, int code);
}
