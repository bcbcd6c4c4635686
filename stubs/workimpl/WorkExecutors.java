// Stand-in for WorkManager's task executor (shrunk name): only the members this project calls.
package workimpl;

import coroutines.WorkDispatcher;
import androidx.work.impl.utils.SerialExecutorImpl;

public final class WorkExecutors {

    public final SerialExecutorImpl serialExecutor;
    public final WorkDispatcher dispatcher;

    public WorkExecutors(SerialExecutorImpl serialExecutor, WorkDispatcher dispatcher) {
        this.serialExecutor = serialExecutor;
        this.dispatcher = dispatcher;
    }
}
