// Stand-in for the outcome value a coroutine result callback hands on (nothing of it is read by the code).
package outcomes;

public class Outcome {
}
