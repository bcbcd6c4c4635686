// Stand-in for WorkManager's scheduling entry point (shrunk name): the same call as workimpl.SchedulerSupport.
package work;

import androidx.work.impl.WorkDatabase;

import java.util.List;

import workcore.WorkConfiguration;
import workimpl.SchedulerSupport;
import androidx.work.impl.Scheduler;

public final class Scheduling {

    public static void schedule(WorkConfiguration configuration, WorkDatabase database, List<Scheduler> schedulers) {
        SchedulerSupport.schedule(configuration, database, schedulers);
    }
}
