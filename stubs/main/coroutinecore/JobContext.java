// Stand-in for kotlinx.coroutines' supervisor job under the name the code uses: extends the real JobImpl, a child's failure not cancelling it (SupervisorJob()).
package coroutinecore;

public class JobContext extends kotlinx.coroutines.JobImpl {
    public JobContext(kotlinx.coroutines.Job parent) {
        super(parent);
    }

    @Override
    public boolean childCancelled(Throwable cause) {
        return false;
    }
}
