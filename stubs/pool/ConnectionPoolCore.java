// Stand-in for a library connection pool core run by a task scheduler: only the members this project calls.
package pool;

import scheduling.Scheduler;

public final class ConnectionPoolCore {
    public final Scheduler scheduler;

    public ConnectionPoolCore(Scheduler scheduler) {
        this.scheduler = scheduler;
    }
}
