// Stand-in for WorkManager's serial executor (shrunk name): the real androidx.work SerialExecutorImpl under this name.
package tasks;

import androidx.work.impl.utils.SerialExecutorImpl;

import java.util.concurrent.Executor;

public final class OrderedExecutor extends SerialExecutorImpl {

    public OrderedExecutor(Executor executor) {
        super(executor);
    }
}
