// Stand-in for kotlinx.coroutines.JobSupport.Finishing (private) under the name the code uses: the state of a job that is completing, active or not.
package coroutines;

public final class Finishing implements Incomplete {
    private final boolean active;

    public Finishing(boolean active) {
        this.active = active;
    }

    @Override
    public boolean isActive() {
        return active;
    }
}
