// Stand-in for WorkManager's scheduler type (shrunk name): the real androidx.work.impl.Scheduler under this name.
package workimpl;

import androidx.work.impl.Scheduler;

public interface WorkScheduler extends Scheduler {
}
