// Stand-in for androidx.profileinstaller's direct executor (an R8-merged lambda class, built with its kind) under the name the code uses: runs each task at once on the calling thread.
package h;

import java.util.concurrent.Executor;

public final class a_2 implements Executor {
    public a_2(int kind) {
    }

    @Override
    public void execute(Runnable task) {
        task.run();
    }
}
