// Stand-in for WorkManager's task executor (shrunk, unnamed by callers): h is its main-thread executor.
package l3;

import java.util.concurrent.Executor;

public final class TaskExecutor {

    public final Executor h;

    public TaskExecutor(Executor mainThreadExecutor) {
        this.h = mainThreadExecutor;
    }
}
