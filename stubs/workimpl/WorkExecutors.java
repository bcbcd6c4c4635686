// Stand-in for WorkManager's task executor (shrunk name): only the members this project calls.
package workimpl;

import coroutines.WorkDispatcher;
import tasks.OrderedExecutor;

public final class WorkExecutors {

    public final OrderedExecutor serialExecutor;
    public final WorkDispatcher dispatcher;

    public WorkExecutors(OrderedExecutor serialExecutor, WorkDispatcher dispatcher) {
        this.serialExecutor = serialExecutor;
        this.dispatcher = dispatcher;
    }
}
