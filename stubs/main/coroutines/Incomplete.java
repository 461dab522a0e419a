// Stand-in for kotlinx.coroutines.Incomplete (internal) under the name the code uses: a job state that is not final.
package coroutines;

public interface Incomplete {
    boolean isActive();
}
