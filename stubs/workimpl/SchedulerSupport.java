// Stand-in for WorkManager's scheduling helper (shrunk name): hands the work to the real androidx.work.impl.Schedulers.
package workimpl;

import androidx.work.impl.Scheduler;
import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkDatabase;

import java.util.List;

import workcore.WorkConfiguration;

public final class SchedulerSupport {

    public static void schedule(WorkConfiguration configuration, WorkDatabase database, List<Scheduler> schedulers) {
        Schedulers.schedule(configuration.configuration, database, schedulers);
    }
}
